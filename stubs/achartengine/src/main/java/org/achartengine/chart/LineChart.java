/*
 * Stand-in for the chart library's LineChart, written for this app from its callers: the
 * library is not served by any registry here.
 */
package org.achartengine.chart;

/**
 * The chart type that draws a series as a line.
 */
public class LineChart {
	public static final String TYPE = "Line";
}
