/*
 * Stand-in for the chart library's XYMultipleSeriesRenderer, written for this app from its
 * callers: the library is not served by any registry here.
 */
package org.achartengine.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import org.achartengine.chart.PointStyle;
import org.achartengine.chart.ScatterChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * How a whole chart is drawn: the renderer of each series, colours, margins, axis ranges, labels,
 * grid and titles. Settings that change nothing drawn here (legend, zoom, pan, selection) only
 * keep their value.
 */
public class XYMultipleSeriesRenderer implements Serializable {

	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private String chartTitle = "";
	private String xTitle = "";
	private String yTitle = "";
	private float chartTitleTextSize = 15;
	private float axisTitleTextSize = 12;
	private float labelsTextSize = 10;
	private float legendTextSize = 12;
	private float pointSize = 3;
	private boolean applyBackgroundColor;
	private int backgroundColor = Color.BLACK;
	private int marginsColor = Color.BLACK;
	private int axesColor = Color.LTGRAY;
	private int labelsColor = Color.LTGRAY;
	private int xLabelsColor = Color.LTGRAY;
	private int yLabelsColor = Color.LTGRAY;
	private Paint.Align yLabelsAlign = Paint.Align.CENTER;
	/** Top, left, bottom and right, in pixels. */
	private int[] margins = { 20, 30, 10, 20 };
	private double xAxisMin = Double.NaN;
	private double xAxisMax = Double.NaN;
	private double yAxisMin = Double.NaN;
	private double yAxisMax = Double.NaN;
	private int xLabels = 5;
	private int yLabels = 5;
	private final TreeMap<Double, String> xTextLabels = new TreeMap<Double, String>();
	private final TreeMap<Double, String> yTextLabels = new TreeMap<Double, String>();
	private boolean showGrid;
	private boolean showCustomTextGrid;
	private boolean showLegend = true;
	private boolean zoomButtonsVisible;
	private boolean[] zoomEnabled = { true, true };
	private boolean[] panEnabled = { true, true };
	private int selectableBuffer = 15;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public void setChartTitle(String chartTitle) {
		this.chartTitle = chartTitle;
	}

	public void setXTitle(String xTitle) {
		this.xTitle = xTitle;
	}

	public void setYTitle(String yTitle) {
		this.yTitle = yTitle;
	}

	public void setChartTitleTextSize(float size) {
		this.chartTitleTextSize = size;
	}

	public void setAxisTitleTextSize(float size) {
		this.axisTitleTextSize = size;
	}

	public void setLabelsTextSize(float size) {
		this.labelsTextSize = size;
	}

	public void setLegendTextSize(float size) {
		this.legendTextSize = size;
	}

	public void setPointSize(float size) {
		this.pointSize = size;
	}

	/** Paints the background and margins colours; otherwise the chart is drawn on what is below. */
	public void setApplyBackgroundColor(boolean apply) {
		this.applyBackgroundColor = apply;
	}

	public void setBackgroundColor(int color) {
		this.backgroundColor = color;
	}

	public void setMarginsColor(int color) {
		this.marginsColor = color;
	}

	public void setAxesColor(int color) {
		this.axesColor = color;
	}

	/** The colour of the chart and axis titles. */
	public void setLabelsColor(int color) {
		this.labelsColor = color;
	}

	public void setXLabelsColor(int color) {
		this.xLabelsColor = color;
	}

	/** This chart has one Y axis, the one of the given index 0. */
	public void setYLabelsColor(int axis, int color) {
		// The axis argument is ignored, and one colour serves every label of the Y axis;
		// AChartEngine keeps a separate Y label colour for each scale index.
		this.yLabelsColor = color;
	}

	public void setYLabelsAlign(Paint.Align align) {
		this.yLabelsAlign = align;
	}

	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public void setXAxisMin(double min) {
		this.xAxisMin = min;
	}

	public void setXAxisMax(double max) {
		this.xAxisMax = max;
	}

	public void setYAxisMin(double min) {
		this.yAxisMin = min;
	}

	public void setYAxisMax(double max) {
		this.yAxisMax = max;
	}

	/** The number of numeric X labels; 0 leaves only the text labels. */
	public void setXLabels(int count) {
		this.xLabels = count;
	}

	public void setYLabels(int count) {
		this.yLabels = count;
	}

	public synchronized void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public synchronized void addYTextLabel(double y, String text) {
		yTextLabels.put(y, text);
	}

	/** Grid lines at the numeric labels. */
	public void setShowGrid(boolean show) {
		this.showGrid = show;
	}

	/** Grid lines at the text labels. */
	public void setShowCustomTextGrid(boolean show) {
		this.showCustomTextGrid = show;
	}

	public void setShowLegend(boolean show) {
		this.showLegend = show;
	}

	public void setZoomButtonsVisible(boolean visible) {
		this.zoomButtonsVisible = visible;
	}

	public void setZoomEnabled(boolean x, boolean y) {
		this.zoomEnabled = new boolean[] { x, y };
	}

	public void setPanEnabled(boolean x, boolean y) {
		this.panEnabled = new boolean[] { x, y };
	}

	public void setSelectableBuffer(int buffer) {
		this.selectableBuffer = buffer;
	}

	/**
	 * Draws the dataset on a canvas of the given size: series i with renderer i, as a line unless
	 * types[i] is ScatterChart.TYPE (types may be null: all lines).
	 */
	public synchronized void draw(Canvas canvas, XYMultipleSeriesDataset dataset, String[] types,
			int width, int height) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Room for the chart title above, and for the X labels and title below.
		float titleHeight = chartTitle.length() > 0 ? chartTitleTextSize + 8 : 0;
		float left = margins[1];
		float top = margins[0] + titleHeight;
		float right = width - margins[3];
		float bottom = height - Math.max(margins[2], labelsTextSize + axisTitleTextSize + 16);
		if (applyBackgroundColor) {
			canvas.drawColor(marginsColor);
			paint.setColor(backgroundColor);
			canvas.drawRect(left, top, right, bottom, paint);
		}

		double[] range = range(dataset);
		Axis x = new Axis(range[0], range[1], left, right);
		Axis y = new Axis(range[2], range[3], bottom, top);

		paint.setTextSize(labelsTextSize);
		paint.setTextAlign(Paint.Align.CENTER);
		for (Map.Entry<Double, String> label : labels(xTextLabels, xLabels, range[0], range[1]).entrySet()) {
			float px = x.toPixel(label.getKey());
			paint.setColor(xLabelsColor);
			canvas.drawText(label.getValue(), px, bottom + labelsTextSize + 4, paint);
			if (xTextLabels.containsKey(label.getKey()) ? showCustomTextGrid : showGrid) {
				paint.setColor(Color.LTGRAY);
				canvas.drawLine(px, top, px, bottom, paint);
			}
		}
		paint.setTextAlign(yLabelsAlign);
		float labelX = yLabelsAlign == Paint.Align.RIGHT ? left - 4
				: yLabelsAlign == Paint.Align.LEFT ? 4 : left / 2;
		for (Map.Entry<Double, String> label : labels(yTextLabels, yLabels, range[2], range[3]).entrySet()) {
			float py = y.toPixel(label.getKey());
			paint.setColor(yLabelsColor);
			canvas.drawText(label.getValue(), labelX, py + labelsTextSize / 3, paint);
			if (yTextLabels.containsKey(label.getKey()) ? showCustomTextGrid : showGrid) {
				paint.setColor(Color.LTGRAY);
				canvas.drawLine(left, py, right, py, paint);
			}
		}

		paint.setColor(axesColor);
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);

		paint.setColor(labelsColor);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(chartTitleTextSize);
		canvas.drawText(chartTitle, width / 2f, margins[0] + chartTitleTextSize, paint);
		paint.setTextSize(axisTitleTextSize);
		canvas.drawText(xTitle, (left + right) / 2, height - 4, paint);
		canvas.save();
		canvas.rotate(-90, axisTitleTextSize, (top + bottom) / 2);
		canvas.drawText(yTitle, axisTitleTextSize, (top + bottom) / 2, paint);
		canvas.restore();

		// Series and renderers are paired by index, and any extras on either side are skipped
		// silently; AChartEngine's ChartFactory throws IllegalArgumentException when the two
		// series counts differ.
		for (int i = 0; i < dataset.getSeriesCount() && i < renderers.size(); i++) {
			boolean scatter = types != null && ScatterChart.TYPE.equals(types[i]);
			drawSeries(canvas, dataset.getSeriesAt(i), renderers.get(i), scatter, x, y);
		}
	}

	private void drawSeries(Canvas canvas, XYSeries series, XYSeriesRenderer renderer,
			boolean scatter, Axis x, Axis y) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.save();
		canvas.clipRect(x.from, y.to, x.to, y.from);
		int count = series.getItemCount();
		if (!scatter && count > 1) {
			Path line = new Path();
			for (int i = 0; i < count; i++) {
				float px = x.toPixel(series.getX(i));
				float py = y.toPixel(series.getY(i));
				if (i == 0) {
					line.moveTo(px, py);
				} else {
					line.lineTo(px, py);
				}
			}
			if (renderer.fillBelowLine) {
				Path fill = new Path(line);
				fill.lineTo(x.toPixel(series.getX(count - 1)), y.from);
				fill.lineTo(x.toPixel(series.getX(0)), y.from);
				fill.close();
				paint.setStyle(Paint.Style.FILL);
				paint.setColor(renderer.fillBelowLineColor);
				canvas.drawPath(fill, paint);
			}
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(renderer.color);
			paint.setStrokeWidth(renderer.lineWidth);
			if (renderer.stroke != null) {
				paint.setPathEffect(new DashPathEffect(renderer.stroke.intervals, 0));
			}
			canvas.drawPath(line, paint);
			paint.setPathEffect(null);
		}
		if (scatter || renderer.pointStyle != null) {
			paint.setColor(renderer.color);
			paint.setStrokeWidth(1);
			paint.setStyle(renderer.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
			for (int i = 0; i < count; i++) {
				float px = x.toPixel(series.getX(i));
				float py = y.toPixel(series.getY(i));
				if (renderer.pointStyle == PointStyle.SQUARE) {
					canvas.drawRect(px - pointSize, py - pointSize, px + pointSize, py + pointSize, paint);
				} else {
					canvas.drawCircle(px, py, pointSize, paint);
				}
			}
		}
		canvas.restore();

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(renderer.annotationsColor);
		paint.setTextSize(renderer.annotationsTextSize);
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < series.getAnnotationCount(); i++) {
			canvas.drawText(series.getAnnotationAt(i), x.toPixel(series.getAnnotationX(i)),
					y.toPixel(series.getAnnotationY(i)), paint);
		}
	}

	/**
	 * The axis ranges as minX, maxX, minY, maxY: the ones set, else those of the points.
	 */
	private double[] range(XYMultipleSeriesDataset dataset) {
		double[] data = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			for (int i = 0; i < series.getItemCount(); i++) {
				data[0] = Math.min(data[0], series.getX(i));
				data[1] = Math.max(data[1], series.getX(i));
				data[2] = Math.min(data[2], series.getY(i));
				data[3] = Math.max(data[3], series.getY(i));
			}
		}
		double[] set = { xAxisMin, xAxisMax, yAxisMin, yAxisMax };
		for (int i = 0; i < 4; i++) {
			if (!Double.isNaN(set[i])) {
				data[i] = set[i];
			} else if (data[i] == Double.MAX_VALUE || data[i] == -Double.MAX_VALUE) {
				data[i] = i % 2;
			}
		}
		for (int i = 0; i < 4; i += 2) {
			if (data[i + 1] <= data[i]) {
				data[i + 1] = data[i] + 1;
			}
		}
		return data;
	}

	/**
	 * The labels of an axis inside its range: the text labels, and count + 1 numeric labels
	 * spread evenly.
	 */
	private static TreeMap<Double, String> labels(TreeMap<Double, String> textLabels, int count,
			double min, double max) {
		TreeMap<Double, String> labels = new TreeMap<Double, String>();
		for (int i = 0; count > 0 && i <= count; i++) {
			// Numeric labels sit at count equal steps from min to max: for example, 0..10 with
			// count 5 gives 0, 2, 4, 6, 8 and 10. AChartEngine instead picks rounded label steps,
			// so its count is only approximate.
			double value = min + i * (max - min) / count;
			labels.put(value, new DecimalFormat("#.##").format(value));
		}
		labels.putAll(textLabels.subMap(min, true, max, true));
		return labels;
	}

	/** Maps an axis's values onto pixels, from..to. */
	private static class Axis {
		final double min;
		final double max;
		final float from;
		final float to;

		Axis(double min, double max, float from, float to) {
			this.min = min;
			this.max = max;
			this.from = from;
			this.to = to;
		}

		float toPixel(double value) {
			return (float) (from + (value - min) * (to - from) / (max - min));
		}
	}
}
