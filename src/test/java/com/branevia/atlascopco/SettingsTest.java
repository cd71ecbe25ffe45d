/*
 * Drives the units choice on the home screen under Robolectric. It checks which of the two unit
 * views is highlighted and that a click writes the "metrix" flag to the preferences that
 * AppScreens.points returns. It then checks that the choice survives leaving entry 5 and opening
 * it again, and that the torque label on entry 1 follows the choice.
 */
package com.branevia.atlascopco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static final int HIGHLIGHT = Color.parseColor("#0099cc");

	/**
	 * Casts the view's background to ColorDrawable, so a view whose background is not a plain
	 * colour fails with ClassCastException rather than an assertion error.
	 */
	private static int background(Activity home, int id) {
		return ((ColorDrawable) home.findViewById(id).getBackground()).getColor();
	}

	@Test
	public void theChosenUnitsAreHighlightedStoredAndFollowedByGraphInput() {
		Activity home = AppScreens.launch();
		AppScreens.openEntry(home, 5);
		// The view with id metric_textview carries the Imperial text and starts highlighted, while
		// imperial_textview carries the Metric text.
		assertEquals("Imperial (in, ft lbs, lbs)", AppScreens.text(home, R.id.metric_textview));
		assertEquals(HIGHLIGHT, background(home, R.id.metric_textview));
		assertEquals(Color.GRAY, background(home, R.id.imperial_textview));

		assertEquals("Metric (mm, kNm, kN)", AppScreens.text(home, R.id.imperial_textview));
		home.findViewById(R.id.imperial_textview).performClick();
		assertTrue(AppScreens.points(home).getBoolean("metrix", false));
		assertEquals(HIGHLIGHT, background(home, R.id.imperial_textview));

		AppScreens.openEntry(home, 0);
		AppScreens.openEntry(home, 5);
		assertEquals(HIGHLIGHT, background(home, R.id.imperial_textview));
		assertEquals(Color.GRAY, background(home, R.id.metric_textview));
		AppScreens.openEntry(home, 1);
		assertEquals("OPERATIONAL TORQUE (kNm)", AppScreens.text(home, R.id.label_ot));

		AppScreens.openEntry(home, 5);
		home.findViewById(R.id.metric_textview).performClick();
		// The default is true here, so the check passes only if false was actually stored, not if
		// the key is missing.
		assertFalse(AppScreens.points(home).getBoolean("metrix", true));
		AppScreens.openEntry(home, 1);
		assertEquals("OPERATIONAL TORQUE (ft lbs)", AppScreens.text(home, R.id.label_ot));
	}
}
