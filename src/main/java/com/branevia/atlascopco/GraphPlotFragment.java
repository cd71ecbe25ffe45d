/*
 * Shows a torque-versus-tension chart of limit lines and key points, with a table of the point
 * values and a summary of the user's inputs. onCreate reads the summary strings from the launching
 * Intent and every coordinate and flag from the ATLAS_XY_CORDINATE preferences. It then calls
 * getDataset, getRenderer and setRendererStyling in that order and adds the resulting chart view
 * to the chart layout. getDataset builds 18 series. As a side effect, it also fills the coordinate
 * table and shows or hides the legend images. Points are plotted in their stored units, and the
 * metric flag changes only titles, axis label text and table values, which are converted through
 * Constants.
 */
package com.branevia.atlascopco;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branevia.atlascopco.utilities.Constants;
import com.branevia.atlascopco.utilities.CustomAlertDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.LineChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.chart.ScatterChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.BasicStroke;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Extends Activity; all its state is the view references plus the flags and axis values loaded
 * once in onCreate and getDataset.
 */
public class GraphPlotFragment extends Activity {
	public static final String TYPE = "type";
	private GraphicalView mChartView;
	private XYMultipleSeriesRenderer mRenderer;
	TextView de_shoulder,label_torque,label_tension;
	/**
	 * Summary strings from the Intent; indexes 0 to 4 are shown as thread type, material, pin/box
	 * OD, safety factor and de-shoulder offset.
	 */
	ArrayList<String> input_List;
	TextView thread_type, material_type, pinbox, safety_factor, pl1_x_text,
			pl1_y_text,pl3_x_text, pl3_y_text,rc1_x_text, rc1_y_text, rc2_x_text, rc2_y_text,tl1_x_text, tl1_y_text, tl2_x_text,
			tl2_y_text, ac1_x_text, ac1_y_text, ac2_x_text, ac2_y_text,
			mTitleTextView;
	SharedPreferences sharedpreferences;
	ImageView purpal, pink, blue, light_blue;

	/**
	 * check_conversion selects metric display. The other three flags are read in getDataset and
	 * decide whether the PL2 marker, the RC points and the AC points are plotted and tabulated.
	 */
	boolean check_conversion,pl2_checked,rc_checked, checked_value;
	/**
	 * Axis maxima and tick spacing, parsed from preference strings and kept in the stored ft lbs
	 * and lbs units even when metric labels are shown.
	 */
	double tick_x_value, tick_y_value, max_X_Cordinate, max_Y_Cordinate;
	/**
	 * Screen density in dpi, compared with 300 and 320 to pick text, margin, annotation and point
	 * sizes.
	 */
	int ppi_check;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.graphplot);

		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// Android reports density relative to DENSITY_DEFAULT (160 dpi), so density 2.0 gives 320.
		// The 300 threshold used later picks the larger text and point sizes.
		ppi_check = (int) (metrics.density * DisplayMetrics.DENSITY_DEFAULT);

		pl3_x_text = (TextView) findViewById(R.id.pl3_x_text);
		pl3_y_text = (TextView) findViewById(R.id.pl3_y_text);
		pl1_x_text = (TextView) findViewById(R.id.pl1_x_text);
		pl1_y_text = (TextView) findViewById(R.id.pl1_y_text);
		rc1_x_text = (TextView) findViewById(R.id.rc1_x_text);
		rc1_y_text = (TextView) findViewById(R.id.rc1_y_text);
		rc2_x_text = (TextView) findViewById(R.id.rc2_x_text);
		rc2_y_text = (TextView) findViewById(R.id.rc2_y_text);
		tl1_x_text = (TextView) findViewById(R.id.tl1_x_text);
		tl1_y_text = (TextView) findViewById(R.id.tl1_y_text);
		tl2_x_text = (TextView) findViewById(R.id.tl2_x_text);
		tl2_y_text = (TextView) findViewById(R.id.tl2_y_text);
		ac1_x_text = (TextView) findViewById(R.id.ac1_x_text);
		ac1_y_text = (TextView) findViewById(R.id.ac1_y_text);
		ac2_x_text = (TextView) findViewById(R.id.ac2_x_text);
		ac2_y_text = (TextView) findViewById(R.id.ac2_y_text);
		
		purpal = (ImageView) findViewById(R.id.purpal);
		pink = (ImageView) findViewById(R.id.pink);
		blue = (ImageView) findViewById(R.id.blue);
		light_blue = (ImageView) findViewById(R.id.light_blue);

		thread_type = (TextView) findViewById(R.id.thread_type);
		material_type = (TextView) findViewById(R.id.material_type);
		pinbox = (TextView) findViewById(R.id.pinbox);
		safety_factor = (TextView) findViewById(R.id.safety_factor);
		de_shoulder = (TextView) findViewById(R.id.de_shoulder);
		label_torque = (TextView) findViewById(R.id.label_torque);
		label_tension = (TextView) findViewById(R.id.label_tension);

		// All plotted coordinates and flags are read from this file.
		sharedpreferences = getSharedPreferences("ATLAS_XY_CORDINATE", MODE_PRIVATE);
		// A missing key reads as false, so imperial labels and formatting are the default.
		check_conversion = sharedpreferences.getBoolean("metrix", false);

		// The Intent must carry a list with at least five entries. A missing extra gives null
		// here, and the get calls below then throw.
		input_List = getIntent().getStringArrayListExtra("input_List");
		thread_type.setText("Thread Type:  " + input_List.get(0));
		material_type.setText("Material:  " + input_List.get(1));

		// The unit text in the labels and the Pin/Box OD suffix follow the metric flag; the OD
		// value itself is shown exactly as passed in.
		if (check_conversion) {
			label_torque.setText("Torque (kNm)");
			label_tension.setText("Tension (kN)");
			pinbox.setText("Pin/Box OD (mm): " + " " + input_List.get(2));
		} else {
			label_torque.setText("Torque (ft lbs)");
			label_tension.setText("Tension (lbs)");
			pinbox.setText("Pin/Box OD (in): " + " " + input_List.get(2));
		}
		safety_factor.setText("Safety Factor: " + " " + input_List.get(3));
		de_shoulder.setText("De-Shoulder Safety Offset: " + " " + input_List.get(4));

		// These four preference strings must be present and numeric. With the null default, a
		// missing key makes Double.parseDouble throw, and these calls run outside the try block
		// below.
		max_X_Cordinate = Double.parseDouble(sharedpreferences.getString(
				"max_X_Cordinate", null));
		max_Y_Cordinate = Double.parseDouble(sharedpreferences.getString(
				"max_Y_Cordinate", null));
		tick_x_value = Double.parseDouble(sharedpreferences.getString(
				"tick_x_value", null));
		tick_y_value = Double.parseDouble(sharedpreferences.getString(
				"tick_y_value", null));

		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayHomeAsUpEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);

		// The standard action bar parts are hidden above and replaced by this inflated header,
		// whose back image calls onBackPressed.
		final View mCustomView = LayoutInflater.from(this).inflate(
				R.layout.header_graphplot, null);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0099cc")));
		mTitleTextView = (TextView) mCustomView.findViewById(R.id.mytext);
		mTitleTextView.setGravity(Gravity.CENTER);
		mTitleTextView.setText("Torque-Tension Chart");
		ImageView back_btn = (ImageView) mCustomView
				.findViewById(R.id.back_btn);
		back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		getActionBar().setCustomView(mCustomView);
		getActionBar().setDisplayShowCustomEnabled(true);

		try {
			// getDataset also reads the RC, AC and PL2 flags and fills the coordinate table. An
			// exception from a missing key there reaches the catch below before the renderer or
			// the chart view is built.
			mDataset = getDataset();
			mRenderer = getRenderer();
			// Styling runs after getRenderer, so its margins, label colors and text sizes
			// replace the ones set there.
			setRendererStyling();
			if (mChartView == null) {
				LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
				// One chart type per series, in dataset order: nine lines, then nine scatter
				// series for the single-point markers.
				String[] types = new String[] { LineChart.TYPE, LineChart.TYPE,
						LineChart.TYPE, LineChart.TYPE, LineChart.TYPE,
						LineChart.TYPE, LineChart.TYPE, LineChart.TYPE,
						LineChart.TYPE, ScatterChart.TYPE, ScatterChart.TYPE,
						ScatterChart.TYPE, ScatterChart.TYPE,
						ScatterChart.TYPE, ScatterChart.TYPE,
						ScatterChart.TYPE, ScatterChart.TYPE,
						ScatterChart.TYPE };
				mChartView = ChartFactory.getCombinedXYChartView(this, mDataset,
						mRenderer, types);
				// This line chart view replaces the combined one just built. The view added to the
				// layout therefore draws all 18 series as a line chart with their renderers'
				// styles.
				mChartView = ChartFactory.getLineChartView(this, mDataset,
						mRenderer);
				// enable the chart click events
				mRenderer.setSelectableBuffer(100);
				layout.addView(mChartView, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			} else {
				mChartView.repaint();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Gives the chart its final look: white background, density-based sizes, unit-dependent
	 * titles, and fixed axis ranges from 0 to the stored maxima. It also turns off zoom, pan and
	 * legend and hand-builds the tick labels on both axes. It must run after getRenderer, because
	 * it writes into mRenderer.
	 */
	private void setRendererStyling() {
		mRenderer.setChartTitleTextSize(30f);
		mRenderer.setApplyBackgroundColor(true);
		mRenderer.setBackgroundColor(Color.WHITE);
		mRenderer.setMarginsColor(Color.WHITE);
		// Only densities above 300 dpi get the large sizes; exactly 300 uses the small ones.
		if (ppi_check > 300) {
			mRenderer.setAxisTitleTextSize(30f);
		    mRenderer.setLabelsTextSize(22f);
		    mRenderer.setLegendTextSize(18f);
		    mRenderer.setMargins(new int[] { 20, 130, 20, 50 });
		} else {
			mRenderer.setAxisTitleTextSize(16f);
			mRenderer.setLabelsTextSize(12f);
			mRenderer.setLegendTextSize(12f);
			mRenderer.setMargins(new int[] { 20, 90, 20, 50 });
		}
		
		if (check_conversion) {
			mRenderer.setXTitle("Total Torque, " + "\u006B" + "Nm");
			mRenderer.setYTitle("Total Thrust (Tension) Load, " + "kN");
		} else {
			mRenderer.setXTitle("Total Torque, ft lbs");
			mRenderer.setYTitle("Total Thrust (Tension) Load, lbs");
		}
		mRenderer.setXLabelsColor(Color.BLACK);
		mRenderer.setYLabelsColor(0, Color.BLACK);
		mRenderer.setLabelsColor(Color.BLACK);
		mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		// The ranges stay in stored units in both modes. Metric mode only changes where the text
		// labels sit and what they read.
		mRenderer.setXAxisMax(max_X_Cordinate);
		mRenderer.setXAxisMin(0);
		mRenderer.setYAxisMax(max_Y_Cordinate);
		mRenderer.setYAxisMin(0);
		mRenderer.setShowGrid(true);
		mRenderer.setZoomEnabled(false, false);
		mRenderer.setPanEnabled(false, false);
		mRenderer.setShowCustomTextGrid(true);
		mRenderer.setShowLegend(false);
		double x = 0;
		double actual_tick_x = 0, c_size = 0, c_x = 0;

		// actual_tick_x is one tick converted to kNm. c_size starts as the whole X range in kNm
		// before it is rounded to a step.
		actual_tick_x = tick_x_value * Constants.FTLBS_TO_KNM;
		c_size = max_X_Cordinate * Constants.FTLBS_TO_KNM;

		// The step is about a tenth of the range, rounded to a multiple that depends on magnitude.
		// A range of 540 kNm gives 0.1 * 540 / 10 = 5.4, which rounds to 5, so the step is 50; a
		// range of 54.3 gives a step of 5. A range under 5 kNm rounds the step to 0, so every
		// metric label then reads 0 at position 0.
		if (c_size < 100) {
			c_size = Math.round(0.1 * c_size / 1) * 1;
		} else if (c_size < 1000) {
			c_size = Math.round(0.1 * c_size / 10) * 10;
		} else if (c_size < 10000) {
			c_size = Math.round(0.1 * c_size / 100) * 100;		
		}else{
			// At 10000 kNm and above, the step is the whole range rounded, so only the labels 0
			// and that value fall inside the axis.
			c_size = Math.round(max_X_Cordinate * Constants.FTLBS_TO_KNM);	
		}
		x = 0;
		c_x = 0;
		double size = tick_x_value;
		// Adds 100 labels whatever the axis maximum; labels past the X maximum lie outside the
		// drawn range.
		for (int i = 0; i < 100; i++) {
			 if(check_conversion){
				 // Metric mode: label i reads i * c_size and sits at x = c_size / FTLBS_TO_KNM * i
				 // in stored units, because size / actual_tick_x reduces to 1 / FTLBS_TO_KNM. This
				 // needs a nonzero tick. With a step of 50, the label "50" sits at the ft lbs
				 // value that converts to 50 kNm.
				 mRenderer.addXTextLabel(x, new DecimalFormat("#").format(c_x));
				 x = ((size * c_size) / actual_tick_x * (i + 1));
		    	 c_x += c_size;
			 }else{
			     // Imperial mode: labels sit every tick_x_value from 0 and show that stored value
			     // with comma grouping; a tick of 5000 gives 0, 5,000, 10,000 and so on.
			     mRenderer.addXTextLabel(x, new DecimalFormat("###,###,###").format(x));	
			     x += size;
			 }
		}
		// Zero automatic X labels, so only the text labels added above appear.
		mRenderer.setXLabels(0);

		double y = 0;
		double actual_tick_y = 0, c_sizeY = 0, c_y = 0;

		// The same scheme for Y in kN, with one more band so ranges up to 100000 kN still get a
		// step of about a tenth. For example, 45000 kN gives 0.1 * 45000 / 1000 = 4.5, which
		// rounds to 5, a step of 5000.
		actual_tick_y = tick_y_value * Constants.LBS_TO_KN;
		c_sizeY = max_Y_Cordinate * Constants.LBS_TO_KN;

		if (c_sizeY < 100) {
			c_sizeY = Math.round(0.1 * c_sizeY / 1) * 1;
		} else if (c_sizeY < 1000) {
			c_sizeY = Math.round(0.1 * c_sizeY / 10) * 10;
		} else if (c_sizeY < 10000) {
			c_sizeY = Math.round(0.1 * c_sizeY / 100) * 100;
		} else if (c_sizeY < 100000) {
			c_sizeY = Math.round(0.1 * c_sizeY / 1000) * 1000;
		}else{
			c_sizeY = Math.round(max_Y_Cordinate * Constants.LBS_TO_KN);	
		}
		y = 0;
		c_y = 0;
		double sizeY = tick_y_value;
		for (int i = 0; i < 100; i++) {
			 if(check_conversion){
				 mRenderer.addYTextLabel(y,
						new DecimalFormat("#").format(c_y));
		    	  
		    	 // Same placement as the X axis: label i reads i * c_sizeY kN and sits at the
		    	 // stored lbs value that converts to it.
		    	 y = ((sizeY * c_sizeY) / (actual_tick_y) * (i + 1));
		    	 c_y += c_sizeY;
			 }else{
			     mRenderer.addYTextLabel(y,
						new DecimalFormat("###,###,###").format(y));
		    	 y += sizeY;
			 }
		}
		mRenderer.setYLabels(0);
		// Marker size for the single-point square series, larger on dense screens.
		if (ppi_check > 300) {
			mRenderer.setPointSize(7f);
		} else {
			mRenderer.setPointSize(4f);
		}

	}

	/**
	 * One renderer per series, in the order getDataset adds them. The first nine draw lines,
	 * the last nine square point markers.
	 */
	private XYMultipleSeriesRenderer getRenderer() {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		renderer.setMargins(new int[] { 20, 30, 15, 0 });
		XYSeriesRenderer r = new XYSeriesRenderer();
		// Series 1 is the CB boundary. It is red and, like series 5, gets annotation styling,
		// because those two series carry text labels added in getDataset.
		r.setColor(Color.rgb(194, 42, 59));
		r.setAnnotationsColor(Color.BLACK);
		
		System.out.println("PPI" + ppi_check);
		
		// Three annotation sizes: 320 dpi and up, 301 to 319, and the rest. Density 1.9 gives 304
		// dpi and so 25f.
		if (ppi_check >= 320) {
			r.setAnnotationsTextSize(30f);
		} else if (ppi_check > 300) {
			r.setAnnotationsTextSize(25f);
		} else {
			r.setAnnotationsTextSize(15f);
		}
		r.setLineWidth(3f);
		renderer.addSeriesRenderer(r);

		// Series 2, the safe area, is the only series filled below its line.
		r = new XYSeriesRenderer();
		r.setColor(Color.rgb(132, 152, 29));
		r.setLineWidth(3f);
		r.setFillBelowLine(true);
		r.setFillBelowLineColor(Color.rgb(232, 252, 225)); // light_green
		r.setFillPoints(true);
		renderer.addSeriesRenderer(r);

		// Series 3 and 4, the two PL segments, share a brown dashed style.
		r = new XYSeriesRenderer();
		r.setColor(Color.rgb(160, 102, 52));
		r.setFillPoints(true);
		r.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r);

		r = new XYSeriesRenderer();
		r.setColor(Color.rgb(160, 102, 52));
		r.setFillPoints(true);
		r.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r);

		// Red
		r = new XYSeriesRenderer();
		// Series 5 is the pin tension yield line. Its label annotation uses the same sizes as
		// series 1.
		r.setColor(Color.rgb(194, 42, 59));
		r.setFillPoints(true);
		r.setStroke(BasicStroke.DASHED);
		r.setAnnotationsColor(Color.BLACK);
		if (ppi_check >= 320) {
			r.setAnnotationsTextSize(30f);
		} else if (ppi_check > 300) {
			r.setAnnotationsTextSize(25f);
		} else {
			r.setAnnotationsTextSize(15f);
		}
		renderer.addSeriesRenderer(r);

		// Series 6, the RC segment, uses the same blue as its RC1 marker, series 14.
		r = new XYSeriesRenderer();
		r.setColor(Color.BLUE);
		r.setFillPoints(true);
		r.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r);

		// Series 7 and 8, the two AC segments, share one dashed color.
		r = new XYSeriesRenderer();
		r.setColor(Color.rgb(112, 48, 62));
		r.setFillPoints(true);
		r.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r);

		r = new XYSeriesRenderer();
		r.setColor(Color.rgb(112, 48, 62));
		r.setFillPoints(true);
		r.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r);

		// Series 9 is the TL segment.
		r = new XYSeriesRenderer();
		r.setColor(Color.rgb(74, 82, 22));
		r.setFillPoints(true);
		r.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r);

		// TL Square green
		r = new XYSeriesRenderer();
		// Series 10 and 11 are the TL1 and TL2 markers, in that dataset order.
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(168, 209, 141)); // light_green
		renderer.addSeriesRenderer(r);

		r = new XYSeriesRenderer();
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(168, 209, 141)); // light_green
		renderer.addSeriesRenderer(r);

		// AC Square
		r = new XYSeriesRenderer();
		// Series 12 and 13 mark AC1 and AC3. Their table rows come with the purpal and pink
		// images, which are shown only when AC is checked.
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(111, 49, 160));
		renderer.addSeriesRenderer(r);
		// AC Square
		r = new XYSeriesRenderer();
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(255, 100, 255));
		renderer.addSeriesRenderer(r);

		// RC Square 1
		r = new XYSeriesRenderer();
		// Series 14 and 15 mark RC1 and RC2, paired in the table with the blue and light_blue
		// images.
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.BLUE);
		renderer.addSeriesRenderer(r);

		r = new XYSeriesRenderer();
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(138, 168, 192));
		renderer.addSeriesRenderer(r);

		// Series 16 marks PL1; series 17 and 18 mark PL2 and PL3 with one shared yellow.
		r = new XYSeriesRenderer();
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(240, 179, 134));
		renderer.addSeriesRenderer(r);

		r = new XYSeriesRenderer();
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(255, 217, 98));
		renderer.addSeriesRenderer(r);

		r = new XYSeriesRenderer();
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(255, 217, 98));
		renderer.addSeriesRenderer(r);

		renderer.setAxesColor(Color.DKGRAY);
		renderer.setLabelsColor(Color.LTGRAY);

		return renderer;
	}

	/**
	 * Set in onCreate from getDataset; the chart view reads its series in index order.
	 */
	private XYMultipleSeriesDataset mDataset;

	/**
	 * Builds 18 series in a fixed order. Series i is drawn with renderer i from getRenderer
	 * and with chart type i, so adding, removing or reordering a series means changing all three
	 * together.
	 */
	private XYMultipleSeriesDataset getDataset() {

		// Defaults when the keys are absent: AC points off, RC and PL2 points on.
		checked_value = sharedpreferences.getBoolean("Checked", false);
		rc_checked = sharedpreferences.getBoolean("RC_Checked", true);
		pl2_checked = sharedpreferences.getBoolean("PL2_Checked", true);
		
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		// Zero, so adding it to the X values leaves them unchanged.
		final int NUM_POINTS = 0;
		XYSeries series1;
		XYSeries series2;
		XYSeries series3;
		XYSeries series4;
		XYSeries series5;
		XYSeries series6;
		XYSeries series7;
		XYSeries series8;
		XYSeries series9;
		XYSeries series10;
		XYSeries series11;
		XYSeries series12;
		XYSeries series13;
		XYSeries series14;
		XYSeries series15;
		XYSeries series16;
		XYSeries series17;
		XYSeries series18;
		series1 = new XYSeries("CB Value");

		// CB values are stored as the raw long bits of a double; a missing key gives bits 0, which
		// decode to 0.0. DecimalFormat("#") rounds each one to a whole-number string so
		// Integer.parseInt can read it below.
		String CB1_X_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("CB1_X", 0)));
		String CB2_X_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("CB2_X", 0)));
		String CB3_X_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("CB3_X", 0)));
		String CB4_X_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("CB4_X", 0)));

		String CB1_Y_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("CB1_Y", 0)));
		String CB2_Y_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("CB2_Y", 0)));
		String CB3_Y_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("CB3_Y", 0)));
		String CB4_Y_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("CB4_Y", 0)));

		// The offsets 0.1 to 0.4 keep the four X values of the series distinct and in ascending
		// order even when stored X values coincide.
		series1.add(Double.parseDouble(CB1_X_Value) + NUM_POINTS + 0.1,
				Double.parseDouble(CB1_Y_Value));
		series1.add(Double.parseDouble(CB2_X_Value) + NUM_POINTS + 0.2,
				Double.parseDouble(CB2_Y_Value));
		series1.add(Double.parseDouble(CB3_X_Value) + NUM_POINTS + 0.3,
				Double.parseDouble(CB3_Y_Value));
		series1.add(Double.parseDouble(CB4_X_Value) + NUM_POINTS + 0.4,
				Double.parseDouble(CB4_Y_Value));

		// Integer midpoints of each CB segment, truncated toward zero; X values 1000 and 3001 give
		// 2000. They anchor the three limit labels.
		int CB1_2x = (Integer.parseInt(CB1_X_Value) + Integer
				.parseInt(CB2_X_Value)) / 2;
		int CB2_3x = (Integer.parseInt(CB2_X_Value) + Integer
				.parseInt(CB3_X_Value)) / 2;
		int CB3_4x = (Integer.parseInt(CB3_X_Value) + Integer
				.parseInt(CB4_X_Value)) / 2;

		int CB1_2y = (Integer.parseInt(CB1_Y_Value) + Integer
				.parseInt(CB2_Y_Value)) / 2;
		int CB2_3y = (Integer.parseInt(CB2_Y_Value) + Integer
				.parseInt(CB3_Y_Value)) / 2;
		int CB3_4y = (Integer.parseInt(CB3_Y_Value) + Integer
				.parseInt(CB4_Y_Value)) / 2;

		// The label shift is 10% of the first segment's midpoint X and is reused for all three
		// labels; a midpoint of 2000 gives 200.
		int present_x = CB1_2x * 10 / 100;

		// A label is added only when the segment's ends differ in Y. With CB1_X 1000 below CB2_X
		// 3000, the label sits at 2000 - 200 = 1800; otherwise it moves right by the same amount.
		if (Integer.parseInt(CB1_Y_Value) != Integer.parseInt(CB2_Y_Value)) {
			if (Integer.parseInt(CB1_X_Value) < Integer.parseInt(CB2_X_Value)) {
				series1.addAnnotation("Shoulder Seperation Limit", CB1_2x
						- present_x, CB1_2y);
			} else {
				series1.addAnnotation("Shoulder Seperation Limit", CB1_2x
						+ present_x, CB1_2y);
			}
		}
		if (Integer.parseInt(CB2_Y_Value) != Integer.parseInt(CB3_Y_Value)) {

			// The test is reversed here: the label moves left when CB2 lies to the right of CB3.
			if (Integer.parseInt(CB2_X_Value) > Integer.parseInt(CB3_X_Value)) {
				series1.addAnnotation("Combined Torque/Tension Limit (Pin)",
						CB2_3x - present_x, CB2_3y);
			} else {
				series1.addAnnotation("Combined Torque/Tension Limit (Pin)",
						CB2_3x + present_x, CB2_3y);
			}
		}
		// Same rule as the first segment: shift left when CB3 lies to the left of CB4.
		if (Integer.parseInt(CB3_Y_Value) != Integer.parseInt(CB4_Y_Value)) {

			if (Integer.parseInt(CB3_X_Value) < Integer.parseInt(CB4_X_Value)) {
				series1.addAnnotation("Box Yield Limit", CB3_4x - present_x,
						CB3_4y);
			} else {
				series1.addAnnotation("Box Yield Limit", CB3_4x + present_x,
						CB3_4y);
			}
		}

		dataset.addSeries(series1);

		series2 = new XYSeries("Safe Area");

		// The safe area corners use the same long-bits storage and rounding as the CB values.
		String SA1_X_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("SA1_X", 0)));
		String SA2_X_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("SA2_X", 0)));
		String SA3_X_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("SA3_X", 0)));
		String SA4_X_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("SA4_X", 0)));

		String SA1_Y_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("SA1_Y", 0)));
		String SA2_Y_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("SA2_Y", 0)));
		String SA3_Y_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("SA3_Y", 0)));
		String SA4_Y_Value = new DecimalFormat("#").format(Double
				.longBitsToDouble(sharedpreferences.getLong("SA4_Y", 0)));

		series2.add(Double.parseDouble(SA1_X_Value) + NUM_POINTS + 0.1,
				Double.parseDouble(SA1_Y_Value));
		series2.add(Double.parseDouble(SA2_X_Value) + NUM_POINTS + 0.2,
				Double.parseDouble(SA2_Y_Value));
		series2.add(Double.parseDouble(SA3_X_Value) + NUM_POINTS + 0.3,
				Double.parseDouble(SA3_Y_Value));
		series2.add(Double.parseDouble(SA4_X_Value) + NUM_POINTS + 0.4,
				Double.parseDouble(SA4_Y_Value));

		dataset.addSeries(series2);

		// The PL1 segment runs from PL1 on the X axis at Y 0 to PL2, and the PL2 segment continues
		// to PL3. Both are plotted whatever pl2_checked says.
		series3 = new XYSeries("PL1");

		series3.add(
				Double.parseDouble(sharedpreferences.getString("PL1_X_Cordinate",
						null))
						+ NUM_POINTS + 0.1, 0);
		series3.add(Double.parseDouble(sharedpreferences.getString(
				"PL2_X_Cordinate", null))
				+ NUM_POINTS + 0.2, Double.parseDouble(sharedpreferences
				.getString("PL2_Y_Cordinate", null)));

		dataset.addSeries(series3);

		series4 = new XYSeries("PL2");

		series4.add(Double.parseDouble(sharedpreferences.getString(
				"PL2_X_Cordinate", null))
				+ NUM_POINTS + 0.1, Double.parseDouble(sharedpreferences
				.getString("PL2_Y_Cordinate", null)));
		series4.add(Double.parseDouble(sharedpreferences.getString(
				"PL3_X_Cordinate", null))
				+ NUM_POINTS + 0.2, Double.parseDouble(sharedpreferences
				.getString("PL3_Y_Cordinate", null)));

		dataset.addSeries(series4);

		// Added fifth, after the PL lines, so it takes the fifth renderer and chart type.
		series13 = new XYSeries("Pin Tension Yield");

		series13.add(Double.parseDouble(sharedpreferences.getString(
				"YL1_X", null))
				+ NUM_POINTS + 0.1, Double.parseDouble(sharedpreferences
				.getString("YL1_Y", null)));
		series13.add(Double.parseDouble(sharedpreferences.getString("YL2_X",
				null))
				+ NUM_POINTS + 0.2, Double.parseDouble(sharedpreferences
				.getString("YL2_Y", null)));

		// These midpoints use Integer.parseInt, so the YL strings must be whole numbers; a value
		// such as "1.5" throws NumberFormatException.
		int YL1_2x = (Integer.parseInt(sharedpreferences
				.getString("YL1_X", null)) + Integer
				.parseInt(sharedpreferences.getString("YL2_X", null))) / 2;
		int YL1_2y = (Integer.parseInt(sharedpreferences
				.getString("YL1_Y", null)) + Integer
				.parseInt(sharedpreferences.getString("YL2_Y", null))) / 2;
		// The label is raised by 2% of the midpoint Y: a midpoint of 100000 gives 2000, so the
		// label sits at Y 102000.
		int present_y = YL1_2y * 2 / 100;

		series13.addAnnotation("Pin Tension Yield Limit", YL1_2x, YL1_2y
				+ present_y);
		dataset.addSeries(series13);

		// When RC is unchecked, this series stays empty but is still added. That keeps every later
		// series on its matching renderer and chart type.
		series5 = new XYSeries("RC");
		if (rc_checked) {
			series5.add(Double.parseDouble(sharedpreferences
					.getString("RC1_X_Cordinate", null)) + NUM_POINTS + 0.1,
					Double.parseDouble(sharedpreferences.getString(
							"RC1_Y_Cordinate", null)));
			series5.add(Double.parseDouble(sharedpreferences
					.getString("RC2_X_Cordinate", null)) + NUM_POINTS + 0.2,
					Double.parseDouble(sharedpreferences.getString(
							"RC2_Y_Cordinate", null)));
		}
		dataset.addSeries(series5);

		series6 = new XYSeries("AC");
		if (checked_value) {
			series6.add(Double.parseDouble(sharedpreferences
					.getString("AC1_X_Cordinate", null)) + NUM_POINTS + 0.1,
					Double.parseDouble(sharedpreferences.getString(
							"AC1_Y_Cordinate", null)));
			series6.add(Double.parseDouble(sharedpreferences
					.getString("AC2_X_Cordinate", null)) + NUM_POINTS + 0.2,
					Double.parseDouble(sharedpreferences.getString(
							"AC2_Y_Cordinate", null)));
		}
		dataset.addSeries(series6);

		// The second AC segment starts at the AC2 point where series 6 ends, joining AC1, AC2 and
		// AC3 into one path.
		series16 = new XYSeries("AC2");
		if (checked_value) {
			series16.add(Double.parseDouble(sharedpreferences
					.getString("AC2_X_Cordinate", null)) + NUM_POINTS + 0.2,
					Double.parseDouble(sharedpreferences.getString(
							"AC2_Y_Cordinate", null)));
			series16.add(Double.parseDouble(sharedpreferences
					.getString("AC3_X_Cordinate", null)) + NUM_POINTS + 0.3,
					Double.parseDouble(sharedpreferences.getString(
							"AC3_Y_Cordinate", null)));
		}

		dataset.addSeries(series16);
		// TL is always plotted, unlike RC and AC.
		series7 = new XYSeries("TL");
		series7.add(Double.parseDouble(sharedpreferences
				.getString("TL1_X_Cordinate", null)) + NUM_POINTS + 0.1,
				Double.parseDouble(sharedpreferences.getString(
						"TL1_Y_Cordinate", null)));
		series7.add(Double.parseDouble(sharedpreferences
				.getString("TL2_X_Cordinate", null)) + NUM_POINTS + 0.2,
				Double.parseDouble(sharedpreferences.getString(
						"TL2_Y_Cordinate", null)));

		dataset.addSeries(series7);

		// From here on, each series holds one point without an X offset and is drawn as a square
		// marker by renderers 10 to 18 in this order.
		series17 = new XYSeries("");
		series17.add(
				Double.parseDouble(sharedpreferences.getString(
						"TL1_X_Cordinate", null)),
				Double.parseDouble(sharedpreferences.getString(
						"TL1_Y_Cordinate", null)));
		dataset.addSeries(series17);
		series18 = new XYSeries("");
		series18.add(
				Double.parseDouble(sharedpreferences.getString(
						"TL2_X_Cordinate", null)),
				Double.parseDouble(sharedpreferences.getString(
						"TL2_Y_Cordinate", null)));
		dataset.addSeries(series18);
		series8 = new XYSeries("");
		if (checked_value) {
			
			series8.add(
					Double.parseDouble(sharedpreferences.getString(
							"AC1_X_Cordinate", null)),
					Double.parseDouble(sharedpreferences.getString(
							"AC1_Y_Cordinate", null)));
		}
		dataset.addSeries(series8);

		series9 = new XYSeries("");
		if (checked_value) {
			series9.add(
					Double.parseDouble(sharedpreferences.getString(
							"AC3_X_Cordinate", null)),
					Double.parseDouble(sharedpreferences.getString(
							"AC3_Y_Cordinate", null)));
		}
		dataset.addSeries(series9);

		series10 = new XYSeries("");
		if (rc_checked) {
			series10.add(Double.parseDouble(sharedpreferences.getString(
					"RC1_X_Cordinate", null)), Double
					.parseDouble(sharedpreferences.getString("RC1_Y_Cordinate",
							null)));
		}
		dataset.addSeries(series10);
		series11 = new XYSeries("");
		if (rc_checked) {
			series11.add(Double.parseDouble(sharedpreferences.getString(
					"RC2_X_Cordinate", null)), Double
					.parseDouble(sharedpreferences.getString("RC2_Y_Cordinate",
							null)));
		}
		dataset.addSeries(series11);
		series12 = new XYSeries("");

		// PL1 lies on the X axis, matching the 0 shown for its Y in the table.
		series12.add(
				Double.parseDouble(sharedpreferences.getString(
						"PL1_X_Cordinate", null)), 0);
		dataset.addSeries(series12);

		series14 = new XYSeries("");
		// Only the PL2 marker depends on pl2_checked; the PL lines above always pass through PL2.
		if (pl2_checked) {
			series14.add(Double.parseDouble(sharedpreferences.getString(
					"PL2_X_Cordinate", null)), Double
					.parseDouble(sharedpreferences.getString("PL2_Y_Cordinate",
							null)));
		}
		dataset.addSeries(series14);
		
		series15 = new XYSeries("");
		series15.add(
				Double.parseDouble(sharedpreferences.getString(
						"PL3_X_Cordinate", null)),
				Double.parseDouble(sharedpreferences.getString(
						"PL3_Y_Cordinate", null)));

		dataset.addSeries(series15);

		// Fills the coordinate table. Rows for values that are not plotted read "-", and their
		// legend images are hidden.
		try {
			if (check_conversion) {
			 // The row named pl3 shows PL2's X when PL2 is checked and PL3's X otherwise, but
			 // always PL3's Y.
			 if(pl2_checked){
					  double PL2_X = (Double.parseDouble(sharedpreferences.getString("PL2_X_Cordinate", null)));
					  // Stored values are in ft lbs and lbs. FTLBS_TO_KNM turns ft lbs into kNm and
					  // LBS_TO_KN turns lbs into kN, for display only, e.g. 100000 ft lbs gives
					  // 135.582, shown as "136".
					  PL2_X = Constants.FTLBS_TO_KNM*PL2_X;
					  pl3_x_text.setText(new DecimalFormat("#").format(PL2_X));
				 }else{
					  double PL3_X = (Double.parseDouble(sharedpreferences.getString("PL3_X_Cordinate", null)));
					  PL3_X = Constants.FTLBS_TO_KNM*PL3_X;
					  pl3_x_text.setText(new DecimalFormat("#").format(PL3_X));
				 }
				 double PL3_Y = (Double.parseDouble(sharedpreferences.getString("PL3_Y_Cordinate", null)));
				 PL3_Y = Constants.LBS_TO_KN*PL3_Y;
				 pl3_y_text.setText(new DecimalFormat("#").format(PL3_Y));
				 
				 
				 double PL1_X = (Double.parseDouble(sharedpreferences.getString("PL1_X_Cordinate", null)));
				 PL1_X = Constants.FTLBS_TO_KNM*PL1_X;
				 pl1_x_text.setText(new DecimalFormat("#").format(PL1_X));
				 
				 pl1_y_text.setText("0");
				 
				 double TL1_X = (Double.parseDouble(sharedpreferences.getString("TL1_X_Cordinate", null)));
				 TL1_X = Constants.FTLBS_TO_KNM*TL1_X;
				 tl1_x_text.setText(new DecimalFormat("#").format(TL1_X));
				 
				 double TL1_Y = (Double.parseDouble(sharedpreferences.getString("TL1_Y_Cordinate", null)));
				 TL1_Y = Constants.LBS_TO_KN*TL1_Y;
				 tl1_y_text.setText(new DecimalFormat("#").format(TL1_Y));
				 
				 
				 double TL2_X = (Double.parseDouble(sharedpreferences.getString("TL2_X_Cordinate", null)));
				TL2_X = Constants.FTLBS_TO_KNM*TL2_X;
				 tl2_x_text.setText(new DecimalFormat("#").format(TL2_X));
				 
				 double TL2_Y = (Double.parseDouble(sharedpreferences.getString("TL2_Y_Cordinate", null)));
				 TL2_Y = Constants.LBS_TO_KN*TL2_Y;
				 tl2_y_text.setText(new DecimalFormat("#").format(TL2_Y));
				 
				 // RC values are converted and shown only when RC is checked. Otherwise a
				 // CustomAlertDialog is constructed with the warning text and the RC rows are
				 // blanked.
				 if(rc_checked){
				 double RC1_X = (Double.parseDouble(sharedpreferences.getString("RC1_X_Cordinate", null)));
				 RC1_X = Constants.FTLBS_TO_KNM*RC1_X;
				 rc1_x_text.setText(new DecimalFormat("#").format(RC1_X));
				 
				 double RC1_Y = (Double.parseDouble(sharedpreferences.getString("RC1_Y_Cordinate", null)));
				 RC1_Y = Constants.LBS_TO_KN*RC1_Y;
				 rc1_y_text.setText(new DecimalFormat("#").format(RC1_Y));
				 
				 double RC2_X = (Double.parseDouble(sharedpreferences.getString("RC2_X_Cordinate", null)));
				 RC2_X = Constants.FTLBS_TO_KNM*RC2_X;
				 rc2_x_text.setText(new DecimalFormat("#").format(RC2_X));
				 
				 double RC2_Y = (Double.parseDouble(sharedpreferences.getString("RC2_Y_Cordinate", null)));
				 RC2_Y = Constants.LBS_TO_KN*RC2_Y;
				 rc2_y_text.setText(new DecimalFormat("#").format(RC2_Y));
				 
				 light_blue.setVisibility(View.VISIBLE);
				 blue.setVisibility(View.VISIBLE);
				 
				 }else{
					 new CustomAlertDialog(this, "The input values entered result in loads that fall outside the theoretical safe region. Recommended values can not be calculated.", "Warning");
					 rc1_x_text.setText("-");
					 rc1_y_text.setText("-");
					 rc2_x_text.setText("-");
					 rc2_y_text.setText("-");
					 light_blue.setVisibility(View.GONE);
					 blue.setVisibility(View.GONE);
				 }
				 
				 // The second AC row takes AC3, not AC2, matching the AC3 marker in series 13.
				 if(checked_value){
				 double AC1_X = (Double.parseDouble(sharedpreferences.getString("AC1_X_Cordinate", null)));
				 AC1_X = Constants.FTLBS_TO_KNM*AC1_X;
				 ac1_x_text.setText(new DecimalFormat("#").format(AC1_X));
				 
				 double AC1_Y = (Double.parseDouble(sharedpreferences.getString("AC1_Y_Cordinate", null)));
				 AC1_Y = Constants.LBS_TO_KN*AC1_Y;
				 ac1_y_text.setText(new DecimalFormat("#").format(AC1_Y));
				 
				 
				 double AC3_X = (Double.parseDouble(sharedpreferences.getString("AC3_X_Cordinate", null)));
				 AC3_X = Constants.FTLBS_TO_KNM*AC3_X;
				 ac2_x_text.setText(new DecimalFormat("#").format(AC3_X));
				 
				 double AC3_Y = (Double.parseDouble(sharedpreferences.getString("AC3_Y_Cordinate", null)));
				 AC3_Y = Constants.LBS_TO_KN*AC3_Y;
				 ac2_y_text.setText(new DecimalFormat("#").format(AC3_Y));
				 purpal.setVisibility(View.VISIBLE);
				 pink.setVisibility(View.VISIBLE);
				 }else{
					 ac1_x_text.setText("-");
					 ac1_y_text.setText("-");
					 ac2_x_text.setText("-");
					 ac2_y_text.setText("-");
					 purpal.setVisibility(View.GONE);
					 pink.setVisibility(View.GONE);
				 }

			} else {
				// Imperial mode passes the stored strings unconverted to Formatter.insertCommas;
				// the RC and AC rows follow the same flags as in metric mode.
				if(pl2_checked){
			      pl3_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("PL2_X_Cordinate", null)));
			      }else{
			      pl3_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("PL3_X_Cordinate", null)));
			      }
				pl3_y_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("PL3_Y_Cordinate", null)));
				pl1_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("PL1_X_Cordinate", null)));
				pl1_y_text.setText("0");
				tl1_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("TL1_X_Cordinate", null)));
				tl1_y_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("TL1_Y_Cordinate", null)));
				tl2_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("TL2_X_Cordinate", null)));
				tl2_y_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("TL2_Y_Cordinate", null)));
				
				 if(rc_checked){
				rc1_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("RC1_X_Cordinate", null)));
				rc1_y_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("RC1_Y_Cordinate", null)));
				rc2_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("RC2_X_Cordinate", null)));
				rc2_y_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("RC2_Y_Cordinate", null)));
				 light_blue.setVisibility(View.VISIBLE);
				 blue.setVisibility(View.VISIBLE);
				 }else{
					 new CustomAlertDialog(this, "The input values entered result in loads that fall outside the theoretical safe region.Recommended values can not be calculated.", "Warning");
					 rc1_x_text.setText("-");
					 rc1_y_text.setText("-");
					 rc2_x_text.setText("-");
					 rc2_y_text.setText("-");
					 light_blue.setVisibility(View.GONE);
					 blue.setVisibility(View.GONE);
				 }
				
				 if(checked_value){
				ac1_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("AC1_X_Cordinate", null)));
				ac1_y_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("AC1_Y_Cordinate", null)));
				ac2_x_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("AC3_X_Cordinate", null)));
				ac2_y_text.setText(com.branevia.atlascopco.utilities.Formatter.insertCommas(sharedpreferences.getString("AC3_Y_Cordinate", null)));
				purpal.setVisibility(View.VISIBLE);
				 pink.setVisibility(View.VISIBLE);
				 }else{
					 ac1_x_text.setText("-");
					 ac1_y_text.setText("-");
					 ac2_x_text.setText("-");
					 ac2_y_text.setText("-");
					 purpal.setVisibility(View.GONE);
					 pink.setVisibility(View.GONE);
				 }
			}
		} catch (Exception e) {

		}
		// Returned even when filling the table throws, because the try block starts only after all
		// 18 series are added and its exception is caught here.
		return dataset;
	}
}
