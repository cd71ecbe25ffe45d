/*
 * Tests the chart activity that Generate starts. They cover the phone layout with its legend in a
 * right-side drawer, the tablet layout (sw600dp) with the values in its own texts, metric labels
 * and conversion, the warning when there is no recommended region, and, with native graphics, the
 * pixels of the drawn chart. Each test generates on thread position 3 and material 0, then builds
 * the activity the home screen asked for. The legend's values are read as x/y pairs in VALUES
 * order: index 2 is PL1 x, index 8 is RC1 x, and indices 12 to 15 are the two AC rows.
 */
package com.branevia.atlascopco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlotTest {

	/** The value pairs of the legend, in the order of its rows. */
	private static final int[] VALUES = { R.id.pl3_x_text, R.id.pl3_y_text, R.id.pl1_x_text,
			R.id.pl1_y_text, R.id.tl1_x_text, R.id.tl1_y_text, R.id.tl2_x_text, R.id.tl2_y_text,
			R.id.rc1_x_text, R.id.rc1_y_text, R.id.rc2_x_text, R.id.rc2_y_text, R.id.ac1_x_text,
			R.id.ac1_y_text, R.id.ac2_x_text, R.id.ac2_y_text };

	private Activity home;

	@Before
	public void start() {
		home = AppScreens.launch();
	}

	/** Generates on thread 10-1/2'', 4145 HMOD, and opens the plot screen it starts. */
	private Activity plot(String... fields) {
		AppScreens.generate(home, 3, 0, fields);
		// The plot activity is built from the intent the home screen asked to start, and idling
		// lets its posted setup run.
		Activity plot = AppScreens.startNext(home);
		AppScreens.idle();
		return plot;
	}

	private static List<String> values(View legend) {
		String[] values = new String[VALUES.length];
		for (int i = 0; i < VALUES.length; i++) {
			values[i] = ((TextView) legend.findViewById(VALUES[i])).getText().toString();
		}
		return Arrays.asList(values);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void phonePlotShowsTheChartAndTogglesTheLegend() {
		Activity plot = plot("12.88", "80000", "1000000");
		assertTrue(plot instanceof GraphPlotFragmentPhone);
		assertEquals("Torque-Tension Chart", AppScreens.title(plot));
		assertEquals("Thread Type:  10-1/2'' DI-22-RR", AppScreens.text(plot, R.id.thread_type));
		assertEquals("Pin/Box OD (in):  12.88", AppScreens.text(plot, R.id.pinbox));
		// The dataset holds the unrounded 79930.1 in series 2, while the preferences hold "79930"
		// and the legend shows "79,930".
		XYMultipleSeriesDataset dataset = ReflectionHelpers.getField(plot, "mDataset");
		assertEquals(18, dataset.getSeriesCount());
		assertEquals(79930.1, dataset.getSeriesAt(2).getX(0), 1e-9);
		assertEquals(1, ((ViewGroup) plot.findViewById(R.id.chart)).getChildCount());

		DrawerLayout drawer = plot.findViewById(R.id.drawerLayout1);
		ListView legendList = plot.findViewById(R.id.drawerList1);
		// The rightmenu button opens the legend drawer, and the legend is the first child of its
		// list.
		plot.findViewById(R.id.rightmenu).performClick();
		AppScreens.settle(drawer);
		assertTrue(drawer.isDrawerOpen(legendList));
		View legend = legendList.getChildAt(0);
		assertEquals("Torque (ft lbs)", text(legend, R.id.label_torque));
		List<String> values = values(legend);
		assertEquals("79,930", values.get(2));
		assertEquals("87,923", values.get(8));
		// The actual-load fields were left as they were, so both AC rows show "-".
		assertEquals(Arrays.asList("-", "-", "-", "-"), values.subList(12, 16));

		plot.findViewById(R.id.rightmenu).performClick();
		AppScreens.settle(drawer);
		assertFalse(drawer.isDrawerOpen(legendList));

		AppScreens.header(plot).findViewById(R.id.back_btn).performClick();
		assertTrue(plot.isFinishing());
	}

	@Test
	public void noRecommendedRegionWarnsAndLeavesTheRecommendedAndActualSlotsEmpty() {
		Activity plot = plot("12.88", "97500", "3200000", "1.67", "0.90");
		// Torque 97500 with thrust 3,200,000 leaves no recommended region. The alert warns about
		// it, and the RC and AC rows (indices 8 to 15) all show "-".
		assertTrue(AppScreens.alertMessage().startsWith("The input values entered result in loads"));
		// getView builds the legend row directly, so its values can be checked without opening the
		// drawer.
		View legend = ((ListView) plot.findViewById(R.id.drawerList1)).getAdapter().getView(0, null, null);
		assertEquals(Arrays.asList("-", "-", "-", "-", "-", "-", "-", "-"),
				values(legend).subList(8, 16));
		for (int marker : new int[] { R.id.blue, R.id.light_blue, R.id.purpal, R.id.pink }) {
			assertEquals(View.GONE, legend.findViewById(marker).getVisibility());
		}
	}

	@Test
	public void metricPlotShowsConvertedValuesAndMetricLabels() {
		AppScreens.points(home).edit().putBoolean("metrix", true).commit();
		Activity plot = plot(null, "100", "4000");
		assertEquals("Pin/Box OD (mm):  327.15", AppScreens.text(plot, R.id.pinbox));
		View legend = ((ListView) plot.findViewById(R.id.drawerList1)).getAdapter().getView(0, null, null);
		assertEquals("Torque (kNm)", text(legend, R.id.label_torque));
		assertEquals("Tension (kN)", text(legend, R.id.label_tension));
		// PL1 at 73,993 ft lbs is 100 kNm.
		assertEquals("100", values(legend).get(2));
	}

	/**
	 * The sw600dp qualifier selects the tablet resources, and Generate then starts
	 * GraphPlotFragment instead of the phone activity.
	 */
	@Test
	@Config(qualifiers = "sw600dp")
	public void tabletPlotShowsTheValuesInItsOwnTexts() {
		// Actual loads 100000 and 500000 are typed, so the AC values show with commas and the
		// purpal marker is visible.
		Activity plot = plot("12.88", "80000", "1000000", null, null, "100000", "500000");
		assertTrue(plot instanceof GraphPlotFragment);
		assertNull(AppScreens.alertMessage());
		View screen = plot.getWindow().getDecorView();
		assertEquals("Torque (ft lbs)", text(screen, R.id.label_torque));
		List<String> values = values(screen);
		assertEquals("79,930", values.get(2));
		assertEquals("100,000", values.get(12));
		assertEquals("500,000", values.get(15));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.purpal).getVisibility());
		assertEquals(1, ((ViewGroup) plot.findViewById(R.id.chart)).getChildCount());

		AppScreens.header(plot).findViewById(R.id.back_btn).performClick();
		assertTrue(plot.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void chartViewDrawsTheLimitLinesAndTheSafeArea() throws Exception {
		Activity plot = plot("12.88", "80000", "1000000");
		View chart = ((ViewGroup) plot.findViewById(R.id.chart)).getChildAt(0);
		Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
		// The view is measured and laid out by hand at 800×600, because nothing lays it out in the
		// test before it is drawn into the bitmap.
		chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		chart.layout(0, 0, 800, 600);
		chart.draw(new Canvas(bitmap));
		// The bitmap is written to target/chart.png. The directory must already exist, or
		// FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream(new File("target", "chart.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Pixels must match these exact opaque colours: more than 200 of the first and more than
		// 10000 of the second, out of 480000.
		assertTrue(count(bitmap, Color.rgb(194, 42, 59)) > 200);
		assertTrue(count(bitmap, Color.rgb(232, 252, 225)) > 10000);
	}

	private static int count(Bitmap bitmap, int color) {
		int count = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				// Equality compares the whole ARGB value, so anti-aliased or partly transparent
				// pixels of a similar colour are not counted.
				count += bitmap.getPixel(x, y) == color ? 1 : 0;
			}
		}
		return count;
	}
}
