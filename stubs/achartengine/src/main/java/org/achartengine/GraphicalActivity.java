/*
 * Stand-in for the chart library's GraphicalActivity, written for this app from its callers:
 * the library is not served by any registry here.
 */
package org.achartengine;

import android.app.Activity;
import android.os.Bundle;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Shows the line chart of the dataset and renderer that ChartFactory.getLineChartIntent put in
 * its intent.
 */
public class GraphicalActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) getIntent()
				.getSerializableExtra(ChartFactory.DATASET);
		XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) getIntent()
				.getSerializableExtra(ChartFactory.RENDERER);
		setContentView(ChartFactory.getLineChartView(this, dataset, renderer));
	}
}
