/*
 * Stand-in for the chart library's ScatterChart, written for this app from its callers: the
 * library is not served by any registry here.
 */
package org.achartengine.chart;

/**
 * The chart type that draws only the points of a series.
 */
public class ScatterChart {
	public static final String TYPE = "Scatter";
}
