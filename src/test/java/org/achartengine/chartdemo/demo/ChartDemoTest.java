/*
 * Clicks the chart button of the demo's MainActivity and catches the GraphicalActivity intent it
 * starts. It launches that activity with the intent and inspects the resulting chart view's
 * renderer and dataset through reflection. Finally it checks a list that the click leaves on the
 * application object.
 */
package org.achartengine.chartdemo.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.achartengine.GraphicalActivity;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChartDemoTest {

	@Test
	public void chartButtonOpensTheIncomeChartAndHandsOverItsValues() {
		MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
		demo.findViewById(R.id.btn_chart).performClick();

		// Robolectric records started activities rather than running them, so the chart screen is
		// built by hand from this intent, which carries the dataset and renderer extras.
		Intent intent = shadowOf(demo).getNextStartedActivity();
		assertEquals(GraphicalActivity.class.getName(), intent.getComponent().getClassName());
		Activity chart = Robolectric.buildActivity(GraphicalActivity.class, intent).setup().get();
		GraphicalView view = (GraphicalView) ((ViewGroup) chart.findViewById(android.R.id.content))
				.getChildAt(0);
		// Private fields are read by name, so renaming mRenderer, mDataset or chartTitle in the
		// chart classes breaks this test.
		Object renderer = ReflectionHelpers.getField(view, "mRenderer");
		assertEquals("Income vs Expense Chart", ReflectionHelpers.getField(renderer, "chartTitle"));

		XYMultipleSeriesDataset dataset = ReflectionHelpers.getField(view, "mDataset");
		XYSeries income = dataset.getSeriesAt(0);
		assertEquals(3, income.getItemCount());
		// A delta of 0 means the third income point must be exactly 0.
		assertEquals(0, income.getY(2), 0);
		assertEquals("Plot on the line-->2", income.getAnnotationAt(2));
		assertEquals(Arrays.asList(59.0, 1650.0, 176.0, 2150.0, 216.0, 500.0), Arrays.asList(
				income.getAnnotationX(0), income.getAnnotationY(0), income.getAnnotationX(1),
				income.getAnnotationY(1), income.getAnnotationX(2), income.getAnnotationY(2)));

		assertEquals(Arrays.asList(-87.74, 88.0, 99.0),
				ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "arrayList"));
	}
}
