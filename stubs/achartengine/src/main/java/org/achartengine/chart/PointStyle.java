/*
 * Stand-in for the chart library's PointStyle, written for this app from its callers: the
 * library is not served by any registry here.
 */
package org.achartengine.chart;

/**
 * The marker drawn at each point of a series.
 */
public enum PointStyle {
	CIRCLE, SQUARE
}
