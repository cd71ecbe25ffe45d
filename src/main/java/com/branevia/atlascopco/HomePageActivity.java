/*
 * Hosts every main screen in one frame container, switched from a left drawer whose six rows map
 * to positions 0 to 5 in selectItem. A fresh start shows About and posts a delayed switch to Home.
 * Any drawer tap or menu-button press cancels that switch, and whether it is still pending
 * survives recreation through the saved bundle. selectItem reuses a fragment already registered
 * under its tag, records the title through setTitle and mirrors it in a custom action-bar view.
 * Back steps from any other screen to Home, and from Home out of the activity.
 */
package com.branevia.atlascopco;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.branevia.atlascopco.adapter.MenuListAdapter;

@SuppressLint("InflateParams")
public class HomePageActivity extends Activity implements
		HistoryFragment.OnHeadlineSelectedListener {

	private DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;
	private ListView drawerList;
	private CharSequence title;
	private CharSequence drawerTitle;
	/**
	 * textMenu and iconMenu are parallel arrays: entry i of each describes drawer row i, and the
	 * same index picks the case in selectItem.
	 */
	String[] textMenu;
	int[] iconMenu;
	FragmentManager fragmentManager = getFragmentManager();

	/**
	 * Tag of the last fragment placed by selectItem; it is used as the FragmentManager tag so
	 * later lookups find that fragment.
	 */
	private String CURRENT_FRAGMENT = "";
	TextView mTitleTextView;
	private final int SPLASH_DISPLAY_TIME = 3000;
	Handler handler;
	Runnable runnable;
	// True while the timed switch to Home is due, so a recreation can post it again.
	boolean homePending;
	LuncherApp application;

	@SuppressLint({ "NewApi", "RtlHardcoded" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// The boolean resource picks the orientation: true locks portrait and false locks
			// landscape, so one orientation is always forced.
			if (getResources().getBoolean(R.bool.portrait_only)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}

			setContentView(R.layout.home_page);

			// title and drawerTitle both start from the activity title; setTitle later overwrites
			// only title.
			title = drawerTitle = getTitle();

			textMenu = new String[] { "Home", "Graph Input", "About",
					"History", "Glossary", "Settings" };
			iconMenu = new int[] { R.drawable.ic_menu_home,
					R.drawable.ic_menu_graph, R.drawable.ic_menu_about_us,
					R.drawable.ic_menu_contact, R.drawable.ic_menu_glossary,
					R.drawable.ic_settings };

			drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
			drawerList = (ListView) findViewById(R.id.drawerList);
			MenuListAdapter adapter = new MenuListAdapter(HomePageActivity.this,
					textMenu, iconMenu);
			drawerList.setAdapter(adapter);

			drawerList.setOnItemClickListener(new DrawerItemClickListener());
			application = (LuncherApp) getApplication();
			setTitle(title);
			// The default home icon, title and logo are hidden so that only the custom view set
			// below appears in the action bar.
			getActionBar().setDisplayShowHomeEnabled(false);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayHomeAsUpEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#0099cc")));
			View mCustomView = LayoutInflater.from(this).inflate(
					R.layout.abs_layout, null);
			mTitleTextView = (TextView) mCustomView.findViewById(R.id.mytext);
			mTitleTextView.setGravity(Gravity.CENTER);
			mTitleTextView.setText(getActionBar().getTitle());
			ImageView menuButton = (ImageView) mCustomView
					.findViewById(R.id.menu1);
			menuButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Any press cancels the pending switch to Home, so opening the drawer during
					// the About delay keeps the user's choice. The drawer closes if it is open and
					// otherwise opens from the left.
					boolean drawerOpen = drawerLayout
							.isDrawerOpen(drawerList);
					handler.removeCallbacks(runnable);
					homePending = false;
					if (drawerOpen) {
						drawerLayout.closeDrawers();
					} else {
						drawerLayout.openDrawer(Gravity.LEFT);
					}

				}
			});

			getActionBar().setCustomView(mCustomView);
			getActionBar().setDisplayShowCustomEnabled(true);

			// The closed and opened callbacks do nothing; the toggle is used for options-item
			// handling, syncState and configuration changes.
			drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
					R.drawable.ic_menu_drawer, R.string.drawer_open,
					R.string.drawer_close) {

				/** Called when a drawer has settled in a completely closed state. */
				public void onDrawerClosed(View view) {

				}

				/** Called when a drawer has settled in a completely open state. */
				public void onDrawerOpened(View drawerView) {

				}
			};
			// The runnable shows Home after SPLASH_DISPLAY_TIME (3000 ms). On a fresh start About
			// is shown first, so About stays up for three seconds before Home replaces it. A
			// recreation posts the delayed switch again only while it was still due.
			handler = new Handler();
			runnable = new Runnable() {
				@Override
				public void run() {
					// Clearing homePending here means a later onSaveInstanceState stores false, so
					// a recreation does not post the switch again after it has already run.
					handler.removeCallbacks(runnable);
					homePending = false;
					selectItem(0);

				}
			};
			// A fresh start always posts the switch. A recreation posts it only if the saved flag
			// is true; getBoolean returns false when the key is absent.
			if (savedInstanceState == null || savedInstanceState.getBoolean("homePending")) {
				homePending = true;
				handler.postDelayed(runnable, SPLASH_DISPLAY_TIME);
			}
			// Only a fresh start selects About. After recreation the FragmentManager restores the
			// fragment that was showing, and selecting again would replace it.
			if (savedInstanceState == null) {
				selectItem(2);
			}
		} catch (Exception e) {

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The drawer toggle gets the first chance to consume the item; anything it ignores falls
		// through to the default handling.
		if (drawerToggle.onOptionsItemSelected(item) == true) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * A drawer row tap cancels the delayed Home switch before selecting, so the timer cannot
	 * override the user's choice three seconds later.
	 */
	private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			handler.removeCallbacks(runnable);
			homePending = false;
			selectItem(position);
		}
	}

	/**
	 * Positions outside 0 to 5 leave fragment null, and the method then does nothing. Example:
	 * position 3 looks up the "HistoryFragment" tag, creates a HistoryFragment if none is
	 * registered, replaces the container content, checks drawer row 3 and sets the title to
	 * "History".
	 */
	@SuppressLint("NewApi")
	private void selectItem(int position) {
		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = fragmentManager.findFragmentByTag("HomeFragment");
			if (fragment == null) {
				fragment = new HomeFragment();
			}
			CURRENT_FRAGMENT = "HomeFragment";
			break;
		case 1:
			fragment = fragmentManager.findFragmentByTag("GraphInputFragment");
			if (fragment == null) {
				fragment = new GraphInputFragment();
			}
			CURRENT_FRAGMENT = "GraphInputFragment";
			break;
		case 2:
			fragment = fragmentManager.findFragmentByTag("AboutFragment");
			if (fragment == null) {
				fragment = new AboutFragment();
			}
			CURRENT_FRAGMENT = "AboutFragment";
			break;
		case 3:
			fragment = fragmentManager.findFragmentByTag("HistoryFragment");
			if (fragment == null) {
				fragment = new HistoryFragment();
			}
			CURRENT_FRAGMENT = "HistoryFragment";
			break;
		case 4:
			fragment = fragmentManager.findFragmentByTag("GlossaryFragment");
			if (fragment == null) {
				fragment = new GlossaryFragment();
			}
			CURRENT_FRAGMENT = "GlossaryFragment";
			break;
		case 5:
			fragment = fragmentManager.findFragmentByTag("Settings");
			if (fragment == null) {
				fragment = new Settings();
			}
			CURRENT_FRAGMENT = "Settings";
			break;
		default:
			break;
		}
		if (fragment != null) {
			try {
				FragmentTransaction ft = fragmentManager.beginTransaction();
				// commit schedules the replacement instead of running it at once. The tag lets the
				// lookups here and in onBackPressed find this fragment again.
				ft.replace(R.id.frameContainer, fragment, CURRENT_FRAGMENT)
						.commit();
				drawerList.setItemChecked(position, true);
				drawerList.setSelection(position);
				// setTitle assigns the title field, so the check below sees the text just chosen.
				// "Home" shows a longer heading, and any other entry shows its menu text
				// unchanged.
				setTitle(textMenu[position]);

				mTitleTextView.setGravity(Gravity.CENTER);

				if (title.equals("Home")) {

					mTitleTextView.setText("Raisebore Torque Tension Calculator");

				} else {
					mTitleTextView.setText(title);
				}

				// This also runs for selections from the timer or from back presses, when the
				// drawer is already closed.
				drawerLayout.closeDrawer(drawerList);

			} catch (Exception e) {

			}

		}
	}

	@Override
	public void onBackPressed() {
		// Order matters: an open drawer is closed first, without changing screens, and only then
		// does the visible fragment decide. Any non-Home screen returns to Home, Home finishes the
		// activity, and if none of them is visible the default back behavior runs.
		if (fragmentManager != null) {
			HomeFragment homeFragment = (HomeFragment) fragmentManager
					.findFragmentByTag("HomeFragment");
			GraphInputFragment graphInputFragment = (GraphInputFragment) fragmentManager
					.findFragmentByTag("GraphInputFragment");

			AboutFragment aboutFragment = (AboutFragment) fragmentManager
					.findFragmentByTag("AboutFragment");
			HistoryFragment historyFragment = (HistoryFragment) fragmentManager
					.findFragmentByTag("HistoryFragment");
			GlossaryFragment glossaryFragment = (GlossaryFragment) fragmentManager
					.findFragmentByTag("GlossaryFragment");
			Settings settingsFragment = (Settings) fragmentManager
					.findFragmentByTag("Settings");
			if (drawerLayout.isDrawerOpen(drawerList)) {
				drawerLayout.closeDrawers();
			} else if (graphInputFragment != null && graphInputFragment.isVisible()) {
				selectItem(0);
			} else if (aboutFragment != null && aboutFragment.isVisible()) {
				selectItem(0);
			} else if (historyFragment != null && historyFragment.isVisible()) {
				selectItem(0);
			} else if (glossaryFragment != null && glossaryFragment.isVisible()) {
				selectItem(0);
			} else if (settingsFragment != null && settingsFragment.isVisible()) {
				selectItem(0);
			} else if (homeFragment != null && homeFragment.isVisible()) {
				finish();
			} else {
				super.onBackPressed();
			}
		}

	}

	/**
	 * Keeps the action bar title in step with the title field, which selectItem reads back (the
	 * action bar's own title reads as null while its title display is off).
	 */
	@SuppressLint("NewApi")
	@Override
	public void setTitle(CharSequence _title) {
		title = _title;
		getActionBar().setTitle(title);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Matches the drawer toggle's indicator to the drawer's open state once restoration has
		// finished.
		drawerToggle.syncState();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that onCreate can post the Home switch again after a recreation during the
		// three-second About display.
		outState.putBoolean("homePending", homePending);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	/**
	 * The position argument is ignored, so choosing from history always leads to graph input at
	 * position 1. The flag is set after selectItem, but commit only schedules the transaction, so
	 * the flag is already set when the replacement runs.
	 */
	@Override
	public void onArticleSelected(int position) {

		selectItem(1);
		application.setFromHistory(true);

	}

}
