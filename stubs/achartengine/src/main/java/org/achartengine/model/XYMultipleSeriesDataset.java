/*
 * Stand-in for the chart library's XYMultipleSeriesDataset, written for this app from its
 * callers: the library is not served by any registry here.
 */
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The series of one chart, in the order they were added; series i is drawn with renderer i.
 */
public class XYMultipleSeriesDataset implements Serializable {

	private final List<XYSeries> mSeries = new ArrayList<XYSeries>();

	public synchronized void addSeries(XYSeries series) {
		mSeries.add(series);
	}

	public synchronized int getSeriesCount() {
		return mSeries.size();
	}

	public synchronized XYSeries getSeriesAt(int index) {
		return mSeries.get(index);
	}
}
