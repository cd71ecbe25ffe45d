/*
 * Tests the Graph Input screen end to end: the validation messages and the order in which the
 * checks run, the ranges that depend on the thread, the metric mode, the chart points written to
 * the "ATLAS_XY_CORDINATE" preferences, the plot activity started, and the history rows saved.
 * Thread and material are chosen by their position in the list dialogs. history() reads the saved
 * rows straight from the database, and a database that cannot be opened yet counts as empty.
 */
package com.branevia.atlascopco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.branevia.atlascopco.database.SqliteDatabaseHelper;
import com.branevia.atlascopco.modal.HistoryModal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GraphInputTest {

	/**
	 * Thread position 3 is 10-1/2'' DI-22-RR, whose Pin/Box OD range is 12.13 to 12.88 in.
	 * Material position 0 is 4145 HMOD.
	 */
	private static final int THREAD_10_1_2 = 3;
	private static final int HMOD_4145 = 0;

	private Activity home;

	@Before
	public void start() {
		home = AppScreens.launch();
	}

	private void tap(int id) {
		// The idle lets dialogs and posted work finish before the test asserts anything.
		home.findViewById(id).performClick();
		AppScreens.idle();
	}

	@Test
	public void generateValidatesThenStoresThePointsAndOpensThePlot() {
		AppScreens.openEntry(home, 1);
		// With no thread chosen, Generate asks for the thread, Material asks for the thread first,
		// and Friction only reports that other values are not available yet.
		tap(R.id.generate_btn);
		assertEquals("Please select the Thread type.", AppScreens.alertMessage());
		tap(R.id.material_layout);
		assertEquals("Please first select the Thread type.", AppScreens.alertMessage());
		tap(R.id.friction_layout);
		assertEquals("Data for additional Friction Factor values is currently being developed.",
				AppScreens.alertMessage());

		tap(R.id.threadtype_layout);
		AppScreens.choose(THREAD_10_1_2);
		// Choosing the thread fills the OD field with 12.88, the top of its allowed range.
		assertEquals("12.88", AppScreens.text(home, R.id.D_b));
		tap(R.id.material_layout);
		AppScreens.choose(HMOD_4145);
		assertEquals("4145 HMOD", AppScreens.text(home, R.id.material_text));
		((TextView) home.findViewById(R.id.T_op)).setText("150000");
		// The torque field rewrites 150000 as "150,000" as soon as the text changes.
		assertEquals("150,000", AppScreens.text(home, R.id.T_op));

		((TextView) home.findViewById(R.id.D_b)).setText("13");
		// An OD of 13 is above 12.88, so Generate stops at the OD range message.
		tap(R.id.generate_btn);
		assertEquals("Pin/Box OD value must be between 12.13 and 12.88 (inches). It is not "
				+ "recommended to operate outside this range.", AppScreens.alertMessage());

		((TextView) home.findViewById(R.id.D_b)).setText("12.88");
		((TextView) home.findViewById(R.id.T_op)).setText("80000");
		((TextView) home.findViewById(R.id.P_e)).setText("1000000");
		tap(R.id.generate_btn);

		// T_a_Rec and T_MU of this input, worked out by hand from the thread and material rows.
		assertEquals("79930", AppScreens.points(home).getString("PL1_X_Cordinate", null));
		assertEquals("87923", AppScreens.points(home).getString("RC1_X_Cordinate", null));
		// The value under RC_Checked is saved as true.
		assertTrue(AppScreens.points(home).getBoolean("RC_Checked", false));
		Intent plot = shadowOf(home).getNextStartedActivity();
		assertEquals(GraphPlotFragmentPhone.class.getName(), plot.getComponent().getClassName());
		// The last two values, 1.67 and 0.90, were never typed. They are the values the Safety
		// Factor and De-Shoulder fields start with.
		assertEquals(Arrays.asList("10-1/2'' DI-22-RR", "4145 HMOD", "12.88", "1.67", "0.90"),
				plot.getStringArrayListExtra("input_List"));
		assertEquals(1, history().size());
	}

	@Test
	public void theFirstEmptyOrDotFieldInOrderIsReported() {
		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, "", "", "", "");
		// Empty fields are reported as "Please enter …" and "." as "Please enter valid …". The
		// first bad field in FIELDS order wins, so here the empty Safety Factor comes before the
		// "." De-Shoulder.
		assertEquals("Please enter Pin/Box OD (in).", AppScreens.alertMessage());
		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, null, null, "", ".");
		assertEquals("Please enter Safety Factor.", AppScreens.alertMessage());
		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, ".", ".");
		assertEquals("Please enter valid Operational Torque (ft lbs).", AppScreens.alertMessage());
		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, null, null, null, null, null, ".");
		assertEquals("Please enter valid Actual Total Tension Load Applied (lbs).",
				AppScreens.alertMessage());
		// Every generate here failed validation, so no history row was saved.
		assertTrue(history().isEmpty());
	}

	@Test
	public void rangesAreCheckedInOrderWithTheThreadLimits() {
		// Torque 700000 is also out of range, but the Safety Factor message wins, so the Safety
		// Factor is checked before the torque range.
		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, "700000", null, "5");
		assertEquals("Safety factor value should be between 1 and 3.0", AppScreens.alertMessage());
		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, null, null, null, "0.5");
		assertEquals("De-Shoulder Safety Factor value must be between 0.9 and 1.0",
				AppScreens.alertMessage());
		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, "700000");
		assertEquals("Operational Torque value must be between 0 and 650,000 (ft lbs).",
				AppScreens.alertMessage());
		// Thread position 0 with thrust 2000001 goes just one over the 2,000,000 limit.
		AppScreens.generate(home, 0, HMOD_4145, null, null, "2000001");
		assertEquals("Total Thrust value must be between 0 and 2,000,000 (lbs).",
				AppScreens.alertMessage());
		assertTrue(history().isEmpty());
	}

	@Test
	public void historyKeepsTheLastFiveCalculations() {
		// Six calculations with torques 1000 to 6000 are made. Only the last five are kept, so
		// 1000 is dropped, and the rest are read oldest first.
		for (int torque = 1; torque <= 6; torque++) {
			AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, torque + "000");
		}
		List<String> torques = new ArrayList<String>();
		for (HistoryModal modal : history()) {
			torques.add(modal.getOperationaltorque());
		}
		assertEquals(Arrays.asList("2000", "3000", "4000", "5000", "6000"), torques);
	}

	@Test
	public void metricInputIsCheckedInMetricUnitsAndConvertedBeforeTheCalculation() {
		// The "metrix" flag is set before the screen opens, so the labels switch to mm and kNm.
		AppScreens.points(home).edit().putBoolean("metrix", true).commit();
		AppScreens.openEntry(home, 1);
		assertEquals("PIN/BOX OD (mm)", AppScreens.text(home, R.id.label_pinbox));
		assertEquals("OPERATIONAL TORQUE (kNm)", AppScreens.text(home, R.id.label_ot));

		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, "1000");
		assertEquals("Operational Torque value must be between 0 and 880 (kNm).",
				AppScreens.alertMessage());
		// The thread's OD is now offered in millimetres: 12.88 in × 25.4 = 327.152, shown as
		// 327.15.
		assertEquals("327.15", AppScreens.text(home, R.id.D_b));

		AppScreens.generate(home, THREAD_10_1_2, HMOD_4145, null, "100", "4000");
		// T_a_Rec of 327.15 mm, 100 kNm and 4,000 kN taken as inches, ft lbs and lbs.
		assertEquals("73993", AppScreens.points(home).getString("PL1_X_Cordinate", null));
		// The history keeps the OD as it was typed in millimetres, not the converted value.
		assertEquals("327.15", history().get(0).getPinbox());
	}

	private ArrayList<HistoryModal> history() {
		SqliteDatabaseHelper db = new SqliteDatabaseHelper(home);
		try {
			db.openDataBase();
		} catch (RuntimeException noDatabaseYet) {
			return new ArrayList<HistoryModal>();
		}
		return db.getAllValues();
	}
}
