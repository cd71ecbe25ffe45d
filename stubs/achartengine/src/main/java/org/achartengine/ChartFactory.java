/*
 * Stand-in for the chart library's ChartFactory, written for this app from its callers: the
 * library is not served by any registry here.
 */
package org.achartengine;

import android.content.Context;
import android.content.Intent;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Makes chart views, and the intent of a screen that shows one.
 */
public class ChartFactory {

	/** Extras of the intent made by getLineChartIntent. */
	static final String DATASET = "dataset";
	static final String RENDERER = "renderer";

	/**
	 * A chart drawing series i with renderer i, as types[i] says: LineChart.TYPE draws a line,
	 * ScatterChart.TYPE only the points.
	 */
	public static GraphicalView getCombinedXYChartView(Context context,
			XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, String[] types) {
		return new GraphicalView(context, dataset, renderer, types);
	}

	/** A chart drawing every series as a line. */
	public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		return new GraphicalView(context, dataset, renderer, null);
	}

	/** An intent for GraphicalActivity, which shows the line chart of the dataset. */
	public static Intent getLineChartIntent(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		Intent intent = new Intent(context, GraphicalActivity.class);
		intent.putExtra(DATASET, dataset);
		intent.putExtra(RENDERER, renderer);
		return intent;
	}
}
