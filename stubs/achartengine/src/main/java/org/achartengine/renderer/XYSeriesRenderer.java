/*
 * Stand-in for the chart library's XYSeriesRenderer, written for this app from its callers: the
 * library is not served by any registry here.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

import java.io.Serializable;

/**
 * How one series is drawn: its colour, line, point markers, the fill below its line and its
 * annotations.
 */
public class XYSeriesRenderer implements Serializable {

	int color = Color.BLUE;
	float lineWidth = 1;
	BasicStroke stroke;
	PointStyle pointStyle;
	boolean fillPoints;
	boolean fillBelowLine;
	int fillBelowLineColor = Color.argb(125, 0, 0, 200);
	int annotationsColor = Color.LTGRAY;
	float annotationsTextSize = 10;

	public void setColor(int color) {
		this.color = color;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/** A dashed line; without a stroke the line is solid. */
	public void setStroke(BasicStroke stroke) {
		this.stroke = stroke;
	}

	/** The marker drawn at each point; without one, a line shows no markers. */
	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	/** Filled markers; otherwise only their outline is drawn. */
	public void setFillPoints(boolean fillPoints) {
		this.fillPoints = fillPoints;
	}

	public void setFillBelowLine(boolean fillBelowLine) {
		this.fillBelowLine = fillBelowLine;
	}

	public void setFillBelowLineColor(int fillBelowLineColor) {
		this.fillBelowLineColor = fillBelowLineColor;
	}

	public void setAnnotationsColor(int annotationsColor) {
		this.annotationsColor = annotationsColor;
	}

	public void setAnnotationsTextSize(float annotationsTextSize) {
		this.annotationsTextSize = annotationsTextSize;
	}
}
