/*
 * Lets the user pick between two unit views and saves the choice under the key "metrix" in the
 * same private preferences file that HistoryFragment opens. On opening, the stored value decides
 * which of the two text views is highlighted. Each tap writes the new value at once and swaps the
 * highlight.
 */
package com.branevia.atlascopco;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Settings extends Fragment {
	LuncherApp application;
	TextView imperial_textview, metric_textview;
	SharedPreferences sharedpreferences;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.settings, container, false);
		sharedpreferences = getActivity().getSharedPreferences(
				"ATLAS_XY_CORDINATE", Context.MODE_PRIVATE);
		// One editor is created up front and shared by both click listeners; each commit writes
		// only the key that listener put.
		SharedPreferences.Editor editor = sharedpreferences.edit();

		application = (LuncherApp) getActivity().getApplication();
		imperial_textview = (TextView) rootView
				.findViewById(R.id.imperial_textview);
		metric_textview = (TextView) rootView.findViewById(R.id.metric_textview);
		try {
			// A missing key reads as false, so the metric view is highlighted on first use. When
			// the value is true, the imperial view gets the blue highlight and the metric view
			// turns gray.
			boolean checkMetric = sharedpreferences.getBoolean("metrix", false);
			if (checkMetric) {
				imperial_textview.setBackgroundColor(Color
						.parseColor("#0099cc"));
				metric_textview.setBackgroundColor(Color.GRAY);
			} else {
				imperial_textview.setBackgroundColor(Color.GRAY);
				metric_textview.setBackgroundColor(Color.parseColor("#0099cc"));
			}

		} catch (Exception e) {

		}
		imperial_textview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the imperial view stores true under "metrix", and tapping the metric
				// view stores false. commit writes synchronously, so the choice is saved before
				// the highlight changes.
				editor.putBoolean("metrix", true);
				editor.commit();
				imperial_textview.setBackgroundColor(Color.parseColor("#0099cc"));
				metric_textview.setBackgroundColor(Color.GRAY);
			}
		});
		metric_textview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editor.putBoolean("metrix", false);
				editor.commit();
				imperial_textview.setBackgroundColor(Color.GRAY);
				metric_textview.setBackgroundColor(Color.parseColor("#0099cc"));
			}
		});
		return rootView;
	}
}
