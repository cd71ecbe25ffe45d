/*
 * Stand-in for the chart library's BasicStroke, written for this app from its callers: the
 * library is not served by any registry here.
 */
package org.achartengine.renderer;

import java.io.Serializable;

/**
 * The dash pattern of a line: lengths of the drawn and the skipped parts, in pixels.
 */
public class BasicStroke implements Serializable {
	public static final BasicStroke DASHED = new BasicStroke(new float[] { 10, 10 });

	final float[] intervals;

	private BasicStroke(float[] intervals) {
		this.intervals = intervals;
	}
}
