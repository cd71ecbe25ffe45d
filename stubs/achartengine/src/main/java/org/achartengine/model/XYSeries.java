/*
 * Stand-in for the chart library's XYSeries, written for this app from its callers: the library
 * is not served by any registry here.
 */
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named series of points, keyed by X: a point at an X the series already holds replaces that
 * point. Points are drawn in the order they were added. Annotations are texts shown at a point.
 */
public class XYSeries implements Serializable {

	private final String mTitle;
	private final List<Double> mX = new ArrayList<Double>();
	private final List<Double> mY = new ArrayList<Double>();
	private final List<String> mAnnotations = new ArrayList<String>();
	private final List<double[]> mAnnotationPoints = new ArrayList<double[]>();

	public XYSeries(String title) {
		mTitle = title;
	}

	public synchronized void add(double x, double y) {
		int index = mX.indexOf(x);
		if (index >= 0) {
			mY.set(index, y);
		} else {
			mX.add(x);
			mY.add(y);
		}
	}

	public synchronized void addAnnotation(String text, double x, double y) {
		mAnnotations.add(text);
		mAnnotationPoints.add(new double[] { x, y });
	}

	public synchronized int getItemCount() {
		return mX.size();
	}

	public synchronized double getX(int index) {
		return mX.get(index);
	}

	public synchronized double getY(int index) {
		return mY.get(index);
	}

	public synchronized int getAnnotationCount() {
		return mAnnotations.size();
	}

	public synchronized String getAnnotationAt(int index) {
		return mAnnotations.get(index);
	}

	public synchronized double getAnnotationX(int index) {
		return mAnnotationPoints.get(index)[0];
	}

	public synchronized double getAnnotationY(int index) {
		return mAnnotationPoints.get(index)[1];
	}
}
