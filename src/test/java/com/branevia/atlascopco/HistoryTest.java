/*
 * Tests the History screen, drawer position 3. It covers the empty state, a list of saved
 * calculations shown newest first, and tapping a row to refill Graph Input so it can be generated
 * again. It also covers records saved without a material id and how units are shown for metric and
 * imperial records. Saved rows come from AppScreens.generate, and PL1_X_Cordinate in the
 * preferences shows which values a later generate used.
 */
package com.branevia.atlascopco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.branevia.atlascopco.database.SqliteDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

	private Activity home;

	@Before
	public void start() {
		home = AppScreens.launch();
	}

	/**
	 * Called again after new calculations, because the list is only filled when the screen opens.
	 */
	private ListView openHistory() {
		AppScreens.openEntry(home, 3);
		return home.findViewById(R.id.history_listview);
	}

	private List<String> row(ListView list, int position) {
		// Each row is built fresh by the adapter, and only its visible non-empty texts are read.
		return AppScreens.texts(list.getAdapter().getView(position, null, list));
	}

	private void tapRow(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		AppScreens.idle();
	}

	@Test
	public void historyListsCalculationsNewestFirstAndReopensOne() {
		ListView list = openHistory();
		assertEquals(View.VISIBLE, home.findViewById(R.id.history_found).getVisibility());
		assertEquals("No history found", AppScreens.text(home, R.id.history_found));

		// Three calculations are saved, and the last one (thread position 3, material 0) must
		// appear as row 0, so the list reverses the database's oldest-first order.
		AppScreens.generate(home, 0, 0, "8.00", "20000", "300000");
		AppScreens.generate(home, 1, 1, "9.75", "40000", "600000");
		AppScreens.generate(home, 3, 0, "12.88", "80000", "1000000", "2", "0.95", "90000", "900000");
		list = openHistory();
		assertEquals(View.GONE, home.findViewById(R.id.history_found).getVisibility());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(Arrays.asList("Thread Type  :10-1/2'' DI-22-RR", "Material Type  :4145 HMOD",
				"Pin/box OD (in)  :12.88", "Operational Torque (ft lbs) :80000",
				"Total Thrust (Tension) Load (lbs)  :1000000"), row(list, 0));
		assertEquals("Thread Type  :8-1/4'' DI-22-RR", row(list, 1).get(0));
		assertEquals("Thread Type  :6-3/4'' DI-22-RR", row(list, 2).get(0));

		// Tapping a row switches to Graph Input and refills the thread, the material and all seven
		// number fields, with commas in the large numbers.
		tapRow(list, 0);
		assertTrue(home.getFragmentManager().findFragmentByTag("GraphInputFragment").isVisible());
		assertEquals("10-1/2'' DI-22-RR", AppScreens.text(home, R.id.threadtype_text));
		assertEquals("4145 HMOD", AppScreens.text(home, R.id.material_text));
		String[] fields = new String[AppScreens.FIELDS.length];
		for (int i = 0; i < fields.length; i++) {
			fields[i] = AppScreens.text(home, AppScreens.FIELDS[i]);
		}
		assertEquals(Arrays.asList("12.88", "80,000", "1,000,000", "2", "0.95", "90,000", "900,000"),
				Arrays.asList(fields));

		// The points are cleared so the PL1 checked below can only come from this generate. It is
		// the same 79930 as with the starting 1.67 and 0.90, so Safety Factor 2 and De-Shoulder
		// 0.95 did not change PL1 for this input.
		AppScreens.points(home).edit().clear().commit();
		home.findViewById(R.id.generate_btn).performClick();
		assertEquals(GraphPlotFragmentPhone.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertEquals("79930", AppScreens.points(home).getString("PL1_X_Cordinate", null));
	}

	@Test
	public void aRecordWithoutMaterialIdTakesItFromTheMaterialName() {
		// The first calculation uses material position 1, and its PL1 is kept for comparison.
		AppScreens.generate(home, 3, 1, "12.88", "80000", "1000000");
		String first = AppScreens.points(home).getString("PL1_X_Cordinate", null);
		tapRow(openHistory(), 0);
		// Generated again from history without picking the material: saved with no material id.
		home.findViewById(R.id.generate_btn).performClick();
		AppScreens.idle();
		SqliteDatabaseHelper db = new SqliteDatabaseHelper(home);
		db.openDataBase();
		// With the database read oldest first, index 1 is the record just generated from history,
		// saved with a NULL material id.
		assertNull(db.getAllValues().get(1).getCaseno_material());

		tapRow(openHistory(), 0);
		AppScreens.points(home).edit().clear().commit();
		home.findViewById(R.id.generate_btn).performClick();
		assertNotNull(shadowOf(home).getNextStartedActivity());
		// Regenerating that record without a material id gives the same PL1 as the first run, so
		// the material was found again from its saved name.
		assertEquals(first, AppScreens.points(home).getString("PL1_X_Cordinate", null));
	}

	@Test
	public void aRecordAboveTwentyIsShownAndReopenedInMetricUnits() {
		AppScreens.points(home).edit().putBoolean("metrix", true).commit();
		AppScreens.generate(home, 3, 0, null, "100", "4000");
		ListView list = openHistory();
		// The metric record's row shows mm, kNm and kN with the values as typed. Rows 2 to 4 are
		// OD, torque and thrust.
		assertEquals(Arrays.asList("Pin/box OD (mm)  :327.15", "Operational Torque (kNm) :100",
				"Total Thrust (Tension) Load (kN)  :4000"), row(list, 0).subList(2, 5));

		tapRow(list, 0);
		assertEquals("PIN/BOX OD (mm)", AppScreens.text(home, R.id.label_pinbox));
		assertEquals("ACTUAL TOTAL TENSION LOAD APPLIED (kN)", AppScreens.text(home, R.id.label_attla));
	}

	@Test
	public void anImperialRecordReopenedWithMetricOnIsCheckedAndCalculatedInInches() {
		AppScreens.generate(home, 3, 0, "12.88", "80000", "1000000");
		// The metric flag is turned on after saving an imperial record, and PL1 is removed so the
		// next assertion can only see a new value.
		AppScreens.points(home).edit().putBoolean("metrix", true).remove("PL1_X_Cordinate").commit();
		tapRow(openHistory(), 0);
		assertEquals("PIN/BOX OD (in)", AppScreens.text(home, R.id.label_pinbox));

		home.findViewById(R.id.generate_btn).performClick();
		AppScreens.idle();
		// The imperial record reopens with inch labels and passes validation with 12.88. It gives
		// the same 79930 as in inches, so it was not converted.
		assertNull(AppScreens.alertMessage());
		assertEquals("79930", AppScreens.points(home).getString("PL1_X_Cordinate", null));
	}
}
