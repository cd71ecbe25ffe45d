/*
 * Tests the navigation drawer of the launched activity. They cover the header menu button opening
 * and closing it, its six rows, which fragment (found by tag) and header title each row brings up,
 * the order of back-button steps, and that a chosen screen survives both the delayed switch after
 * launch and a recreation. ENTRIES and TAGS are parallel arrays indexed by drawer position. Every
 * open or close is followed by AppScreens.settle, because the drawer only moves in computeScroll.
 */
package com.branevia.atlascopco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

	/**
	 * Index i of both arrays is drawer position i. The Settings entry's tag has no "Fragment"
	 * suffix.
	 */
	private static final String[] ENTRIES = { "Home", "Graph Input", "About", "History", "Glossary",
			"Settings" };
	private static final String[] TAGS = { "HomeFragment", "GraphInputFragment", "AboutFragment",
			"HistoryFragment", "GlossaryFragment", "Settings" };

	private Activity home;
	private DrawerLayout drawer;
	private ListView list;

	@Before
	public void start() {
		home = AppScreens.launch();
		// Three seconds of main-thread time pass before each test, so that work delayed at launch
		// has already run.
		AppScreens.pass(Duration.ofSeconds(3));
		drawer = home.findViewById(R.id.drawerLayout);
		list = home.findViewById(R.id.drawerList);
	}

	@Test
	public void menuButtonOpensAndClosesTheDrawerWithItsSixEntries() {
		View menu = AppScreens.header(home).findViewById(R.id.menu1);
		menu.performClick();
		AppScreens.settle(drawer);
		assertTrue(drawer.isDrawerOpen(list));

		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(ENTRIES[i], ((TextView) row.findViewById(R.id.menu_list_item)).getText());
			assertNotNull(((ImageView) row.findViewById(R.id.icon_menu_list)).getDrawable());
		}

		menu.performClick();
		AppScreens.settle(drawer);
		assertFalse(drawer.isDrawerOpen(list));
	}

	@Test
	public void eachEntryShowsItsFragmentAndTitle() {
		// Going from 5 down to 0 taps Home last, after every other screen. Home is the one entry
		// whose title is the app name rather than its row text.
		for (int i = 5; i >= 0; i--) {
			AppScreens.openEntry(home, i);
			assertTrue(TAGS[i], home.getFragmentManager().findFragmentByTag(TAGS[i]).isVisible());
			assertEquals(i == 0 ? "Raisebore Torque Tension Calculator" : ENTRIES[i],
					AppScreens.title(home));
		}
	}

	@Test
	public void homeEntryShowsTheHomeScreen() {
		// Going to Glossary first makes the Home entry an actual switch, not the screen that is
		// already shown.
		AppScreens.openEntry(home, 4);
		AppScreens.openEntry(home, 0);
		assertTrue(AppScreens.texts(home.findViewById(R.id.frameContainer)).get(0)
				.startsWith("Raisebore Torque Tension Calculator"));
	}

	@Test
	public void backClosesTheDrawerThenReturnsHomeThenFinishes() {
		AppScreens.openEntry(home, 3);
		drawer.openDrawer(list);
		AppScreens.settle(drawer);

		// The first back only closes the open drawer and keeps History.
		home.onBackPressed();
		AppScreens.settle(drawer);
		assertFalse(drawer.isDrawerOpen(list));
		assertEquals("History", AppScreens.title(home));

		// The second back returns to Home without finishing, and only the third back finishes the
		// activity.
		home.onBackPressed();
		AppScreens.idle();
		assertTrue(home.getFragmentManager().findFragmentByTag("HomeFragment").isVisible());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void aPickedScreenStaysThroughTheTimedSwitchAndARecreation() {
		// Built directly rather than through AppScreens.launch, so the test keeps the controller
		// that recreate needs.
		ActivityController<HomePageActivity> started = Robolectric.buildActivity(HomePageActivity.class)
				.setup();
		AppScreens.openEntry(started.get(), 3);
		// History is picked before the three seconds pass, and it is still shown afterwards, so
		// the timed switch does not replace a screen the user picked.
		AppScreens.pass(Duration.ofSeconds(3));
		assertEquals("History", AppScreens.title(started.get()));

		// recreate rebuilds the activity, and started.get() then returns the new instance, which
		// must restore History on its own.
		started.recreate();
		AppScreens.pass(Duration.ofSeconds(3));
		assertTrue(started.get().getFragmentManager().findFragmentByTag("HistoryFragment").isVisible());
	}
}
