/*
 * Lists saved records read through the SQLite helper, in the reverse of the order the helper
 * returns them, and lets the user reopen one. A tap stores the chosen record and a unit flag on
 * the shared application object. It then asks the host activity, through
 * OnHeadlineSelectedListener, to switch screens. onAttach checks that the host implements that
 * interface, and onCreate sets the application reference before any tap can use it.
 */
package com.branevia.atlascopco;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.branevia.atlascopco.adapter.HistoryAdapter;
import com.branevia.atlascopco.database.SqliteDatabaseHelper;
import com.branevia.atlascopco.modal.HistoryModal;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryFragment extends Fragment {
	ArrayList<HistoryModal> history_list;
	SqliteDatabaseHelper myDbHelper;
	TextView history_found;
	ListView history_listview;
	OnHeadlineSelectedListener mCallback;
	LuncherApp application;
	HistoryModal modal;
	SharedPreferences sharedpreferences;

	/**
	 * HomePageActivity implements this by showing the graph input screen and marking the
	 * application as coming from history.
	 */
	public interface OnHeadlineSelectedListener {
		public void onArticleSelected(int position);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Casting here makes a host without the interface fail at attach time with a named
			// message, rather than at the first tap.
			mCallback = (OnHeadlineSelectedListener) activity;
		} catch (ClassCastException e) {

			throw new ClassCastException(activity.toString()
					+ " must implement OnHeadlineSelectedListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		application = (LuncherApp) getActivity().getApplication();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.history, container, false);
		sharedpreferences = getActivity().getSharedPreferences(
				"ATLAS_XY_CORDINATE", Context.MODE_PRIVATE);
		// The list starts empty, so if opening the database or reading it throws, it stays empty
		// and the "no history" text shows instead.
		history_list = new ArrayList<HistoryModal>();
		history_found = (TextView) rootView.findViewById(R.id.history_found);
		try {
			myDbHelper = new SqliteDatabaseHelper(getActivity());
			myDbHelper.openDataBase();
			history_list = myDbHelper.getAllValues();
			Collections.reverse(history_list);

		} catch (Exception e) {

		}
		history_listview = (ListView) rootView
				.findViewById(R.id.history_listview);
		// With no rows, no adapter is set; the click listener below is still attached but has no
		// items to fire on.
		if (history_list.size() == 0) {
			history_found.setVisibility(View.VISIBLE);
		} else {

			history_found.setVisibility(View.GONE);
			HistoryAdapter adapter = new HistoryAdapter(getActivity(),
					history_list);
			history_listview.setAdapter(adapter);
		}

		history_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				// position indexes history_list directly, which matches the rows shown because the
				// adapter was built on this same reversed list.
				HistoryModal datahistory = history_list.get(position);
				// The pinbox value is text, and parseDouble throws NumberFormatException if it is
				// not a number. Values up to and including 20 clear the history-unit flag and
				// larger ones set it: "20" gives false, "20.5" gives true.
				double boxOd=Double.parseDouble(datahistory.getPinbox());
				
				if(boxOd<=20) {
					application.setHistoryUnit(false);
				}else {
					application.setHistoryUnit(true);
				}
				
				// The record and flag are stored before the callback fires, so the screen it
				// switches to can read them from the application.
				application.setModal(datahistory);
				mCallback.onArticleSelected(1);

			}
		});

		return rootView;
	}

}
