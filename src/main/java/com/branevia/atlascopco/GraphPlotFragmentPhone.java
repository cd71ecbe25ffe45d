/*
 * Draws a torque against tension chart on a phone screen from values saved in the
 * ATLAS_XY_CORDINATE preferences, with the run's input parameters, passed in the intent, shown
 * above it. onCreate reads the unit flag and the axis limits, then calls getDataset to build
 * eighteen XY series and the sixteen-entry legend list. It then builds per-series styles with
 * getRenderer and restyles them in setRendererStyling before handing dataset and renderer to
 * achartengine. Series and styles are matched by position, so both builders must keep the same
 * order. A right-hand drawer shows the legend values through LegendRightAdapter, and the drawer
 * toggle is kept in step through the menu and lifecycle callbacks.
 */
package com.branevia.atlascopco;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.branevia.atlascopco.adapter.LegendRightAdapter;
import com.branevia.atlascopco.utilities.Constants;
import com.branevia.atlascopco.utilities.CustomAlertDialog;
import com.branevia.atlascopco.utilities.Formatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.BasicStroke;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Keeps all chart state in fields so that onCreate, getDataset, getRenderer and setRendererStyling
 * can share it. Every field is filled once during onCreate.
 */
public class GraphPlotFragmentPhone extends Activity
{
	GraphicalView mChartView;
	/**
	 * Axis upper bounds and tick steps, parsed from preference text in the stored ft lbs and lbs
	 * units. The axes always run in these units, and metric mode only changes the label text.
	 */
	double max_X_Cordinate,max_Y_Cordinate,tick_x_value,tick_y_value;
	/**
	 * Screen dpi. Values above 300 pick larger fonts, wider margins, bigger annotation text and
	 * bigger points.
	 */
	int ppi_check;
	SharedPreferences sharedpreferences;
	/**
	 * check_conversion selects metric labels and titles. checked_value, rc_checked and pl2_checked
	 * decide whether the AC, RC and PL2 points are plotted and listed. They are set in getDataset.
	 */
	boolean check_conversion,checked_value,rc_checked,pl2_checked;
	public static final String TYPE = "type";
	private XYMultipleSeriesRenderer mRenderer;
	private XYMultipleSeriesDataset mDataset;
	/**
	 * Legend strings in fixed positions for the drawer adapter, filled by getDataset in the order
	 * it documents.
	 */
	ArrayList<String> legendList;
	TextView thread_type, material_type, pinbox, safety_factor, de_shoulder;
	ArrayList<String> input_List;
	LinearLayout rightmenu;
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;
	TextView mTitleTextView;
	
	/**
	 * Covers the hard-coded Gravity.RIGHT drawer call and the header layout inflated with a null
	 * parent.
	 */
	@SuppressLint({ "RtlHardcoded", "InflateParams" })
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.graphplot_phone);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// density * DENSITY_DEFAULT (160) gives the screen dpi. A density of 2.0 gives 320, above
		// the 300 cut that selects the larger text and margins, while 1.5 gives 240.
		ppi_check = (int) (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
		thread_type = (TextView)findViewById(R.id.thread_type);
		material_type = (TextView)findViewById(R.id.material_type);
		pinbox = (TextView)findViewById(R.id.pinbox);
		safety_factor = (TextView)findViewById(R.id.safety_factor);
		de_shoulder = (TextView)findViewById(R.id.de_shoulder);
		
		// All plot coordinates and flags are read from this one store.
		sharedpreferences = getSharedPreferences("ATLAS_XY_CORDINATE", MODE_PRIVATE);
		check_conversion = sharedpreferences.getBoolean("metrix", false);
		// The intent list must hold at least five entries. Indexes 0 to 4 are read for thread
		// type, material, pin/box OD, safety factor and shoulder offset.
		input_List = getIntent().getStringArrayListExtra("input_List");
		thread_type.setText("Thread Type"+":  "+input_List.get(0));
		material_type.setText("Material"+":  "+input_List.get(1));
		// Only the OD label carries a unit, and that unit follows the same metric flag used by the
		// chart titles and labels.
		if(check_conversion)
			pinbox.setText("Pin/Box OD "+"(mm)"+":  "+input_List.get(2));
		else
			pinbox.setText("Pin/Box OD "+"(in)"+":  "+input_List.get(2));
		safety_factor.setText("Safety Factor"+":  "+input_List.get(3));
		de_shoulder.setText("De-Shoulder Safety Offset"+":  "+input_List.get(4));
			
		// The bounds and tick steps are stored as text with a null default. Double.parseDouble
		// throws on null, so all four keys must have been saved before this screen opens.
		max_X_Cordinate = Double.parseDouble(sharedpreferences.getString("max_X_Cordinate", null));
		max_Y_Cordinate = Double.parseDouble(sharedpreferences.getString("max_Y_Cordinate", null));
				
		tick_x_value = Double.parseDouble(sharedpreferences.getString("tick_x_value", null));
		tick_y_value = Double.parseDouble(sharedpreferences.getString("tick_y_value", null));

		// Turns off the home icon, title, up arrow and logo so that the inflated header becomes
		// the only action bar content.
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayHomeAsUpEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		// Inflated with no parent because it is attached later through setCustomView.
		View mCustomView = LayoutInflater.from(this).inflate(R.layout.header_graph_phone, null);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0099cc")));
		mTitleTextView = (TextView) mCustomView.findViewById(R.id.mytext);
		mTitleTextView.setGravity(Gravity.CENTER);
		mTitleTextView.setText("Torque-Tension Chart");
		ImageView back_btn = (ImageView) mCustomView.findViewById(R.id.back_btn);
		back_btn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
				// The header back arrow behaves like the system back key.
				onBackPressed();	
			}
		});
		
		try
		{
			// getDataset also fills legendList and the three check flags, so it has to run
			// before the legend adapter below is built.
			mDataset = getDataset();
		}
		catch(Exception e)
		{
			
		}
		
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout1);
		drawerList = (ListView) findViewById(R.id.drawerList1);
		// The adapter takes legendList plus the AC and RC flags. All three come from getDataset,
		// which is why the dataset is built first.
		LegendRightAdapter ladapter = new LegendRightAdapter(this, legendList,
				checked_value, rc_checked, check_conversion);
		drawerList.setAdapter(ladapter);
		// A fully transparent scrim, so the chart is not dimmed while the legend drawer is open.
		drawerLayout.setScrimColor(0x00000000);
		// Both drawer callbacks are empty. The toggle is kept only so the menu and lifecycle hooks
		// below can forward to it.
		drawerToggle= new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_menu_drawer,
				R.string.drawer_open, R.string.drawer_close)
		{
			@Override
			public void onDrawerClosed(View view) {
			}

			@Override
			public void onDrawerOpened(View drawerView) {
			}
		};
		
		rightmenu = (LinearLayout) findViewById(R.id.rightmenu);
        rightmenu.setOnClickListener(new View.OnClickListener() 
        {
            
          @Override
          public void onClick(View v) 
          {
              // The header's right-menu area toggles the legend drawer: it closes the drawer when
              // open and opens it otherwise.
              boolean drawerOpen=drawerLayout.isDrawerOpen(drawerList);
              if (drawerOpen) 
                  drawerLayout.closeDrawers();
              else
              {
            	  drawerLayout.openDrawer(Gravity.RIGHT);
              }
          }
        });	
        
        
		// The custom view is set first, then display of custom content is enabled, so the header
		// built above replaces the standard bar.
		getActionBar().setCustomView(mCustomView);
		getActionBar().setDisplayShowCustomEnabled(true);
		// getRenderer must run before setRendererStyling, because the styling call overrides
		// its margins and its light grey label colour.
		mRenderer = getRenderer();
		setRendererStyling();
		if (mChartView == null) 
		{ 
			LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
			// Eighteen chart types, nine lines then nine scatters, in the same order as the series
			// from getDataset and the styles from getRenderer.
			String[] types = new String[] {"Line", "Line","Line","Line",
				"Line", "Line","Line","Line","Line","Scatter",
				"Scatter", "Scatter","Scatter", "Scatter","Scatter",
				"Scatter","Scatter","Scatter" };
	    
			mChartView = ChartFactory.getCombinedXYChartView(this, mDataset, mRenderer, types);
			mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
			
			mRenderer.setSelectableBuffer(100);
			
			// The chart fills the whole chart container both ways.
			layout.addView(mChartView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		else
		{
			mChartView.repaint();
		}
		
	}
	
	/**
	 * Sets unit-aware axis titles, fixes both axes to run from zero to the stored maxima, and
	 * replaces the automatic tick labels with custom text labels. Any metric conversion happens
	 * only in the label text, never in the data.
	 */
	private void setRendererStyling()
	{
		mRenderer.setChartTitleTextSize(30);
		mRenderer.setApplyBackgroundColor(true);
	    mRenderer.setBackgroundColor(Color.WHITE);
	    mRenderer.setMarginsColor(Color.WHITE);
				
		// Margins are top, left, bottom, right. The larger left margin on dense screens makes room
		// for the right-aligned Y labels at the bigger text size.
		if(ppi_check>300)
		{
			mRenderer.setAxisTitleTextSize(30);
		    mRenderer.setLabelsTextSize(22);
		    mRenderer.setLegendTextSize(18);
		    mRenderer.setMargins(new int[]{20, 130, 20, 50});
		}		
		else	
		{
			mRenderer.setAxisTitleTextSize(16);
			mRenderer.setLabelsTextSize(12);
			mRenderer.setLegendTextSize(12);
		    mRenderer.setMargins(new int[]{20, 90, 20, 50});
		}
	    if(check_conversion)
		{
			mRenderer.setXTitle("Total Torque, kNm");
			mRenderer.setYTitle("Total Thrust (Tension) Load, kN");
		}
		else
		{
			mRenderer.setXTitle("Total Torque, ft lbs");
			mRenderer.setYTitle("Total Thrust (Tension) Load, lbs");
		}
	    mRenderer.setXLabelsColor(Color.BLACK);	    
	    mRenderer.setYLabelsColor(0, Color.BLACK);
	    mRenderer.setLabelsColor(Color.BLACK);
	    mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
	    
	    // Both axes span from zero to the stored maxima in the stored imperial units, so a metric
	    // run keeps the same geometry and only relabels it.
	    mRenderer.setXAxisMax(max_X_Cordinate);
	    mRenderer.setXAxisMin(0);
	    mRenderer.setYAxisMax(max_Y_Cordinate);
	    mRenderer.setYAxisMin(0);
		
		mRenderer.setShowGrid(true);
		
		// Zoom and pan are off, so the fixed custom labels always line up with the fixed axis
		// range.
		mRenderer.setZoomEnabled(false, false);
		mRenderer.setPanEnabled(false, false);
		
		mRenderer.setShowCustomTextGrid(true);
		mRenderer.setShowLegend(false);
		
		
		// Metric mode picks a round kNm step, c_size, near one tenth of the axis span. Each label
		// is placed at the ft lbs position that equals a whole multiple of that step.
		double actual_tick_x, c_size, c_x, x, size;
		actual_tick_x = tick_x_value * Constants.FTLBS_TO_KNM;
		c_size = max_X_Cordinate * Constants.FTLBS_TO_KNM;
		// Rounds a tenth of the converted span to a step size by magnitude. A span of 68 gives
		// round(6.8)=7, a span of 350 gives 10*round(3.5)=40, and a span of 2500 gives
		// 100*round(2.5)=300. From 10000 up, the step is the whole rounded span. A span below 5
		// rounds the step to 0, so every metric label then sits at 0.
		if(c_size < 100)
			c_size = 1 * (Math.round((0.1*c_size)/1.0));
		else if(c_size < 1000)
			c_size = 10 * (Math.round((0.1*c_size)/10.0));
		else if(c_size < 10000)
			c_size = 100 * (Math.round((0.1*c_size)/100.0));
		else
			c_size = Math.round(max_X_Cordinate * Constants.FTLBS_TO_KNM);
		c_x = 0.0;
		// In imperial mode the labels advance by the stored tick step, which is already in axis
		// units.
		size = tick_x_value;
		x = 0;
		// Adds a fixed 100 labels per axis whatever the span, so the count does not depend on tick
		// size.
		for (int i = 0; i < 100; i++)	
		{
			if(check_conversion)
			{
				// The label is written before the position advances, so the first label is "0" at
				// position 0.
				mRenderer.addXTextLabel(x, new DecimalFormat("#").format (c_x));
				// tick_x cancels out: (tick_x*c_size)/(tick_x*F)*(i+1) reduces to c_size/F*(i+1),
				// where F is FTLBS_TO_KNM. With a step of 7 kNm, label 7 sits at 7/F ft lbs, label
				// 14 at twice that, and so on.
				x = ((size*c_size)/actual_tick_x)*(i+1);
				c_x = c_x + c_size;
		    }
			else
			{
				// Shows the position itself with digit grouping, so a tick step of 5000 yields
				// "0", "5,000", "10,000" and so on.
				mRenderer.addXTextLabel(x, new DecimalFormat("###,###,###").format (x));
				x = x + size;
			}
		}
	  	// Zero automatic labels, so only the custom text labels above are drawn.
	  	mRenderer.setXLabels(0);
		
	  	
	  	// The same scheme for the thrust axis, using LBS_TO_KN in place of FTLBS_TO_KNM.
	  	double actual_tick_y, c_sizeY, c_y, y, sizeY;
	  	actual_tick_y = tick_y_value * Constants.LBS_TO_KN;
	  	c_sizeY = max_Y_Cordinate * Constants.LBS_TO_KN;
	  	// Adds one more tier than the X axis. A span of 45000 kN gives 1000*round(4.5)=5000, and
	  	// only from 100000 up does the step become the whole span.
	  	if(c_sizeY < 100)
	  		c_sizeY = 1 * (Math.round((0.1*c_sizeY)/1.0));
	  	else if(c_sizeY < 1000)
	  		c_sizeY = 10 * (Math.round((0.1*c_sizeY)/10.0));
	  	else if(c_sizeY < 10000)
	  		c_sizeY = 100 * (Math.round((0.1*c_sizeY)/100.0));
	  	else if(c_sizeY < 100000)
	  		c_sizeY = 1000 * (Math.round((0.1*c_sizeY)/1000.0));
	  	else
	  		c_sizeY = Math.round(max_Y_Cordinate * Constants.LBS_TO_KN);
		c_y = 0.0;
		sizeY = tick_y_value;
		y = 0;
		 for (int i = 0; i < 100; i++)	
			{
				if(check_conversion)
				{
					mRenderer.addYTextLabel(y, new DecimalFormat("#").format (c_y));
					// As on the X axis, this reduces to c_sizeY/LBS_TO_KN*(i+1) lbs, so each label
					// equals its position converted to kN.
					y = ((sizeY*c_sizeY)/actual_tick_y)*(i+1);
					c_y = c_y + c_sizeY;
			    }
				else
				{
					// Imperial Y labels show the raw lbs position with grouping, stepping by
					// tick_y_value.
					mRenderer.addYTextLabel(y, new DecimalFormat("###,###,###").format (y));
	        		y = y + sizeY;
				}
			}
	  	
	  	// Zero automatic Y labels, leaving only the custom ones.
	  	mRenderer.setYLabels(0);
	 
		// Point size follows the same 300 dpi cut as the fonts.
		if(ppi_check>300)
			mRenderer.setPointSize(7);
		else
			mRenderer.setPointSize(4);
	}
	
	
		/**
		 * Builds the eighteen series in the order getRenderer styles them and fills legendList as
		 * a side effect. Series whose flag is off are still added, but empty, so that every later
		 * series keeps its index and its style.
		 */
		private XYMultipleSeriesDataset getDataset() {
			
			legendList = new ArrayList<String>();
			
			// Reads the AC, RC and PL2 flags. AC defaults to off, while RC and PL2 default to on
			// when the keys are absent.
			checked_value = sharedpreferences.getBoolean("Checked", false);
			rc_checked = sharedpreferences.getBoolean("RC_Checked", true);
			pl2_checked = sharedpreferences.getBoolean("PL2_Checked", true);
			
			XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
			
			XYSeries firstSeries = new XYSeries("CB Value");
						
			// The CB corners are stored as doubles packed into longs, so longBitsToDouble unpacks
			// them, and a missing key reads as 0.0. The "#" format rounds half-even to a whole
			// number, so 1234.5 becomes "1234" and 1234.6 becomes "1235".
			String CB1_X_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("CB1_X", 0))); 
			String CB2_X_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("CB2_X", 0))); 
			String CB3_X_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("CB3_X", 0))); 
			String CB4_X_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("CB4_X", 0))); 
			String CB1_Y_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("CB1_Y", 0))); 
			String CB2_Y_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("CB2_Y", 0))); 
			String CB3_Y_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("CB3_Y", 0))); 
			String CB4_Y_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("CB4_Y", 0))); 
			
			// The rising offsets of 0.1 to 0.4 give corners with equal rounded torque distinct x
			// values, in corner order.
			firstSeries.add(Double.parseDouble(CB1_X_Value)+0.1, Double.parseDouble(CB1_Y_Value));
			firstSeries.add(Double.parseDouble(CB2_X_Value)+0.2, Double.parseDouble(CB2_Y_Value));
			firstSeries.add(Double.parseDouble(CB3_X_Value)+0.3, Double.parseDouble(CB3_Y_Value));
			firstSeries.add(Double.parseDouble(CB4_X_Value)+0.4, Double.parseDouble(CB4_Y_Value));			
			
			// Integer midpoints of the three boundary edges, used to place the limit annotations.
			// Parsing is valid here because the "#" format leaves no decimal point.
			int fx1 = (Integer.parseInt(CB1_X_Value)+Integer.parseInt(CB2_X_Value))/2;
			int fx2 = (Integer.parseInt(CB2_X_Value)+Integer.parseInt(CB3_X_Value))/2;
			int fx3 = (Integer.parseInt(CB3_X_Value)+Integer.parseInt(CB4_X_Value))/2;
			int fy1 = (Integer.parseInt(CB1_Y_Value)+Integer.parseInt(CB2_Y_Value))/2;
			int fy2 = (Integer.parseInt(CB2_Y_Value)+Integer.parseInt(CB3_Y_Value))/2;
			int fy3 = (Integer.parseInt(CB3_Y_Value)+Integer.parseInt(CB4_Y_Value))/2;
			
			// The horizontal nudge is ten percent of the first edge's midpoint, truncated. For
			// example, fx1=5000 gives k=500. The same k is used for all three edges.
			int k = ((fx1)*10)/100;
			
			// An edge is annotated only when its ends differ in height, so flat edges get no
			// label. The label is nudged left or right of the midpoint by k according to which end
			// lies further left.
			if(Integer.parseInt(CB1_Y_Value)!=Integer.parseInt(CB2_Y_Value))
			{
				if(Integer.parseInt(CB1_X_Value)< Integer.parseInt(CB2_X_Value))
					firstSeries.addAnnotation("Shoulder Seperation Limit", (fx1-k), fy1);
				else	
					firstSeries.addAnnotation("Shoulder Seperation Limit", (fx1+k), fy1);
			}
						
			
			if(Integer.parseInt(CB2_Y_Value)!=Integer.parseInt(CB3_Y_Value))
			{
								
				// This edge uses the opposite comparison to the other two, so the nudge direction
				// flips relative to them for the same corner order.
				if(Integer.parseInt(CB2_X_Value)> Integer.parseInt(CB3_X_Value))
					firstSeries.addAnnotation("Combined Torque/Tension Limit (Pin)", (fx2-k), fy2);	
				else
					firstSeries.addAnnotation("Combined Torque/Tension Limit (Pin)", (fx2+k), fy2);	
			}
			

			if(Integer.parseInt(CB3_Y_Value)!=Integer.parseInt(CB4_Y_Value))
			{		
							
				if(Integer.parseInt(CB3_X_Value)< Integer.parseInt(CB4_X_Value))
					firstSeries.addAnnotation("Box Yield Limit",(fx3-k), fy3);	
				else
					firstSeries.addAnnotation("Box Yield Limit",(fx3+k), fy3);	
			}
			
			// Series 0, the CB boundary, styled with annotation text by the first renderer.
			dataset.addSeries(firstSeries);  

			XYSeries secondSeries = new XYSeries("Safe Area");

			// Safe-area corners use the same packed-long encoding and rounding as the CB corners.
			// Its renderer fills below this line.
			String SA1_X_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("SA1_X", 0))); 
			String SA2_X_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("SA2_X", 0))); 
			String SA3_X_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("SA3_X", 0))); 
			String SA4_X_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("SA4_X", 0))); 
			String SA1_Y_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("SA1_Y", 0))); 
			String SA2_Y_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("SA2_Y", 0))); 
			String SA3_Y_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("SA3_Y", 0))); 
			String SA4_Y_Value = new DecimalFormat("#").format (Double.longBitsToDouble( sharedpreferences.getLong("SA4_Y", 0))); 

			secondSeries.add(Double.parseDouble(SA1_X_Value)+0.1, Double.parseDouble(SA1_Y_Value));
			secondSeries.add(Double.parseDouble(SA2_X_Value)+0.2, Double.parseDouble(SA2_Y_Value));
			secondSeries.add(Double.parseDouble(SA3_X_Value)+0.3, Double.parseDouble(SA3_Y_Value));
			secondSeries.add(Double.parseDouble(SA4_X_Value)+0.4, Double.parseDouble(SA4_Y_Value));
			dataset.addSeries(secondSeries);
			
			XYSeries thirdSeries = new XYSeries("PL1");
			// PL1 runs from PL1's torque on the zero-tension axis up to the PL2 point. The PL1,
			// PL2 and PL3 keys are stored as text.
			thirdSeries.add(Double.parseDouble(sharedpreferences.getString("PL1_X_Cordinate", null))+0.1, 0);
			thirdSeries.add(Double.parseDouble(sharedpreferences.getString("PL2_X_Cordinate", null))+0.2, Double.parseDouble(sharedpreferences.getString("PL2_Y_Cordinate", null)));
			dataset.addSeries(thirdSeries);
			
			XYSeries thirdSeries2 = new XYSeries("PL2");
			// PL2 continues from the PL2 point to the PL3 point. Both PL line series are drawn
			// whatever pl2_checked holds.
			thirdSeries2.add(Double.parseDouble(sharedpreferences.getString("PL2_X_Cordinate", null))+0.1, Double.parseDouble(sharedpreferences.getString("PL2_Y_Cordinate", null)));
			thirdSeries2.add(Double.parseDouble(sharedpreferences.getString("PL3_X_Cordinate", null))+0.2, Double.parseDouble(sharedpreferences.getString("PL3_Y_Cordinate", null)));
			dataset.addSeries(thirdSeries2);
			
			XYSeries fourthSeries = new XYSeries("Pin Tension Yield");
			
			// Two-point pin tension yield line, read from text keys without the _Cordinate suffix.
			fourthSeries.add(Double.parseDouble(sharedpreferences.getString("YL1_X", null))+0.1, Double.parseDouble(sharedpreferences.getString("YL1_Y", null)));
			fourthSeries.add(Double.parseDouble(sharedpreferences.getString("YL2_X", null))+0.2, Double.parseDouble(sharedpreferences.getString("YL2_Y", null)));
			
			// Integer.parseInt rejects decimal text, so the YL values must be stored as
			// whole-number strings. If they are not, the exception leaves getDataset before the
			// legend is filled.
			int fourthx1 = (Integer.parseInt(sharedpreferences.getString("YL1_X", null))+Integer.parseInt(sharedpreferences.getString("YL2_X", null)))/2;
			int fourthy1 = (Integer.parseInt(sharedpreferences.getString("YL1_Y", null))+Integer.parseInt(sharedpreferences.getString("YL2_Y", null)))/2;
			
			// Lifts the label two percent above the line's midpoint. A midpoint tension of 200000
			// gives l=4000 and a label height of 204000.
			int l = ((fourthy1)*2)/100;
			
			fourthSeries.addAnnotation("Pin Tension Yield Limit", fourthx1, (fourthy1+l));
			dataset.addSeries(fourthSeries);
			XYSeries fiveSeries = new XYSeries("RC");
						  
			// The RC line is filled only when rc_checked is set. The series itself is always added
			// to keep index 5.
			if(rc_checked)	
			{
				fiveSeries.add(Double.parseDouble(sharedpreferences.getString("RC1_X_Cordinate", null))+0.1, Double.parseDouble(sharedpreferences.getString("RC1_Y_Cordinate", null)));
				fiveSeries.add(Double.parseDouble(sharedpreferences.getString("RC2_X_Cordinate", null))+0.2, Double.parseDouble(sharedpreferences.getString("RC2_Y_Cordinate", null)));
			}
			dataset.addSeries(fiveSeries);
			XYSeries sixSeries = new XYSeries("AC");	
						
			if(checked_value)
			{
				sixSeries.add(Double.parseDouble(sharedpreferences.getString("AC1_X_Cordinate", null))+0.1, Double.parseDouble(sharedpreferences.getString("AC1_Y_Cordinate", null)));
				sixSeries.add(Double.parseDouble(sharedpreferences.getString("AC2_X_Cordinate", null))+0.2, Double.parseDouble(sharedpreferences.getString("AC2_Y_Cordinate", null)));
			}
			
			dataset.addSeries(sixSeries);
			
			// AC2 starts at the same AC2 point where the AC series ends, so the two form one path
			// through three points.
			XYSeries sixSeries2 = new XYSeries("AC2");
			
			if(checked_value)
			{
				sixSeries2.add(Double.parseDouble(sharedpreferences.getString("AC2_X_Cordinate", null))+0.2, Double.parseDouble(sharedpreferences.getString("AC2_Y_Cordinate", null)));
				sixSeries2.add(Double.parseDouble(sharedpreferences.getString("AC3_X_Cordinate", null))+0.3, Double.parseDouble(sharedpreferences.getString("AC3_Y_Cordinate", null)));
			}
			dataset.addSeries(sixSeries2);
			XYSeries sevenSeries = new XYSeries("TL");
			sevenSeries.add(Double.parseDouble(sharedpreferences.getString("TL1_X_Cordinate", null))+0.1, Double.parseDouble(sharedpreferences.getString("TL1_Y_Cordinate", null)));
			sevenSeries.add(Double.parseDouble(sharedpreferences.getString("TL2_X_Cordinate", null))+0.2, Double.parseDouble(sharedpreferences.getString("TL2_Y_Cordinate", null)));
			dataset.addSeries(sevenSeries);
			
			// The nine markers follow, one point each, at the exact stored coordinates with no
			// offset. Their empty titles keep them unnamed. Markers for AC, RC and PL2 stay empty
			// when their flags are off.
			XYSeries scatterSeries1 = new XYSeries("");
			scatterSeries1.add(Double.parseDouble(sharedpreferences.getString("TL1_X_Cordinate", null)), Double.parseDouble(sharedpreferences.getString("TL1_Y_Cordinate", null)));
			dataset.addSeries(scatterSeries1);
			XYSeries scatterSeries2 = new XYSeries("");
			scatterSeries2.add(Double.parseDouble(sharedpreferences.getString("TL2_X_Cordinate", null)), Double.parseDouble(sharedpreferences.getString("TL2_Y_Cordinate", null)));
			dataset.addSeries(scatterSeries2);
			XYSeries scatterSeries3 = new XYSeries("");
			if(checked_value)
				scatterSeries3.add(Double.parseDouble(sharedpreferences.getString("AC1_X_Cordinate", null)), Double.parseDouble(sharedpreferences.getString("AC1_Y_Cordinate", null)));
			dataset.addSeries(scatterSeries3);
			XYSeries scatterSeries4 = new XYSeries("");
			if(checked_value)
				scatterSeries4.add(Double.parseDouble(sharedpreferences.getString("AC3_X_Cordinate", null)), Double.parseDouble(sharedpreferences.getString("AC3_Y_Cordinate", null)));
			dataset.addSeries(scatterSeries4);
			XYSeries scatterSeries5 = new XYSeries("");
			if(rc_checked)
				scatterSeries5.add(Double.parseDouble(sharedpreferences.getString("RC1_X_Cordinate", null)), Double.parseDouble(sharedpreferences.getString("RC1_Y_Cordinate", null)));
						
			dataset.addSeries(scatterSeries5);
			XYSeries scatterSeries6 = new XYSeries("");
			if(rc_checked)
				scatterSeries6.add(Double.parseDouble(sharedpreferences.getString("RC2_X_Cordinate", null)), Double.parseDouble(sharedpreferences.getString("RC2_Y_Cordinate", null)));
			dataset.addSeries(scatterSeries6);
			XYSeries scatterSeries7 = new XYSeries("");
			// The PL1 marker always sits on the zero-tension axis, matching the start of the PL1
			// line.
			scatterSeries7.add(Double.parseDouble(sharedpreferences.getString("PL1_X_Cordinate", null)), 0);
			dataset.addSeries(scatterSeries7);
			XYSeries scatterSeries8 = new XYSeries("");
			if(pl2_checked)
				scatterSeries8.add(Double.parseDouble(sharedpreferences.getString("PL2_X_Cordinate", null)), Double.parseDouble(sharedpreferences.getString("PL2_Y_Cordinate", null)));
			dataset.addSeries(scatterSeries8);
			XYSeries scatterSeries9 = new XYSeries("");
			scatterSeries9.add(Double.parseDouble(sharedpreferences.getString("PL3_X_Cordinate", null)), Double.parseDouble(sharedpreferences.getString("PL3_Y_Cordinate", null)));
			dataset.addSeries(scatterSeries9);
			
			
			
			// Fills exactly sixteen legend slots in a fixed order: the PL2 or PL3 torque, PL3
			// tension, PL1 torque, "0", TL1 and TL2 pairs, RC1 and RC2 pairs, then AC1 and AC3
			// pairs. Four dashes stand in for each disabled RC or AC group.
			try
			{

				if(check_conversion)
				{
					
					double PL2_X,PL3_Y,PL1_X,TL1_X,TL1_Y,TL2_X,TL2_Y, RC1_X, RC1_Y, RC2_X, RC2_Y,
					AC1_X, AC1_Y, AC3_X, AC3_Y;
					// The first slot shows PL2's torque when PL2 is enabled and PL3's torque
					// otherwise.
					if(pl2_checked)
					{
						// Stored values are in ft lbs and lbs. FTLBS_TO_KNM turns ft lbs into kNm
						// and LBS_TO_KN turns lbs into kN, matching the metric axis titles.
						PL2_X = Double.parseDouble(sharedpreferences.getString("PL2_X_Cordinate", null)) * Constants.FTLBS_TO_KNM;
						legendList.add(new DecimalFormat("#").format(PL2_X));
					}
						
					else
					{
						
						double PL3_X = Double.parseDouble(sharedpreferences.getString("PL3_X_Cordinate", null))* Constants.FTLBS_TO_KNM;
						legendList.add(new DecimalFormat("#").format(PL3_X));
					}

					PL3_Y = Double.parseDouble(sharedpreferences.getString("PL3_Y_Cordinate", null)) * Constants.LBS_TO_KN;
					legendList.add(new DecimalFormat("#").format(PL3_Y));
					PL1_X = Double.parseDouble(sharedpreferences.getString("PL1_X_Cordinate", null)) * Constants.FTLBS_TO_KNM;
					legendList.add(new DecimalFormat("#").format(PL1_X));
					// Fixed at "0" as PL1's tension, matching the plotted PL1 point at y=0.
					legendList.add("0");
					TL1_X = Double.parseDouble(sharedpreferences.getString("TL1_X_Cordinate", null)) * Constants.FTLBS_TO_KNM;
					legendList.add(new DecimalFormat("#").format(TL1_X));
					TL1_Y = Double.parseDouble(sharedpreferences.getString("TL1_Y_Cordinate", null)) * Constants.LBS_TO_KN;
					legendList.add(new DecimalFormat("#").format(TL1_Y));
					TL2_X = Double.parseDouble(sharedpreferences.getString("TL2_X_Cordinate", null)) * Constants.FTLBS_TO_KNM;
					legendList.add(new DecimalFormat("#").format(TL2_X));
					TL2_Y = Double.parseDouble(sharedpreferences.getString("TL2_Y_Cordinate", null)) * Constants.LBS_TO_KN;
					legendList.add(new DecimalFormat("#").format(TL2_Y));
					if(rc_checked)
					{
						RC1_X = Double.parseDouble(sharedpreferences.getString("RC1_X_Cordinate", null)) * Constants.FTLBS_TO_KNM;
						legendList.add(new DecimalFormat("#").format(RC1_X));
						RC1_Y = Double.parseDouble(sharedpreferences.getString("RC1_Y_Cordinate", null)) * Constants.LBS_TO_KN;
						legendList.add(new DecimalFormat("#").format(RC1_Y));
						RC2_X = Double.parseDouble(sharedpreferences.getString("RC2_X_Cordinate", null)) * Constants.FTLBS_TO_KNM;
						legendList.add(new DecimalFormat("#").format(RC2_X));
						RC2_Y = Double.parseDouble(sharedpreferences.getString("RC2_Y_Cordinate", null)) * Constants.LBS_TO_KN;	
						legendList.add(new DecimalFormat("#").format(RC2_Y));
					}
					else
					{
						// With RC off, a warning dialog is built saying that no recommended values
						// can be given, and the four RC slots become dashes.
						new CustomAlertDialog(GraphPlotFragmentPhone.this,"The input values entered result in loads that fall outside "+
								"the theoretical safe region. Recommended values can not be calculated.","Warning");
						legendList.add("-"); legendList.add("-");legendList.add("-");legendList.add("-");
					}
					if(checked_value)
					{
						AC1_X = Double.parseDouble(sharedpreferences.getString("AC1_X_Cordinate", null)) * Constants.FTLBS_TO_KNM;
						legendList.add(new DecimalFormat("#").format(AC1_X));
						AC1_Y = Double.parseDouble(sharedpreferences.getString("AC1_Y_Cordinate", null)) * Constants.LBS_TO_KN;
						legendList.add(new DecimalFormat("#").format(AC1_Y));
						AC3_X = Double.parseDouble(sharedpreferences.getString("AC3_X_Cordinate", null)) * Constants.FTLBS_TO_KNM;
						legendList.add(new DecimalFormat("#").format(AC3_X));
						AC3_Y = Double.parseDouble(sharedpreferences.getString("AC3_Y_Cordinate", null)) * Constants.LBS_TO_KN;
						legendList.add(new DecimalFormat("#").format(AC3_Y));
					}
					else
					{
						legendList.add("-"); legendList.add("-");legendList.add("-");legendList.add("-");
					}
					
				}
				
				else
				{
										
					// Imperial values are taken straight from the stored text through
					// Formatter.insertCommas, with no conversion or rounding.
					if(pl2_checked)
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("PL2_X_Cordinate", null)));
					else
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("PL3_X_Cordinate", null)));
					legendList.add(Formatter.insertCommas(sharedpreferences.getString("PL3_Y_Cordinate", null)));
					legendList.add(Formatter.insertCommas(sharedpreferences.getString("PL1_X_Cordinate", null)));
					legendList.add("0");
					legendList.add(Formatter.insertCommas(sharedpreferences.getString("TL1_X_Cordinate", null)));
					legendList.add(Formatter.insertCommas(sharedpreferences.getString("TL1_Y_Cordinate", null)));
					legendList.add(Formatter.insertCommas(sharedpreferences.getString("TL2_X_Cordinate", null)));
					legendList.add(Formatter.insertCommas(sharedpreferences.getString("TL2_Y_Cordinate", null)));
					if(rc_checked)
					{
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("RC1_X_Cordinate", null)));
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("RC1_Y_Cordinate", null)));
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("RC2_X_Cordinate", null)));
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("RC2_Y_Cordinate", null)));
					}
					else
					{
						new CustomAlertDialog(GraphPlotFragmentPhone.this,"The input values entered result in loads " +
	    						"that fall outside the theoretical safe region." +
	    						"Recommended values can not be calculated.","Warning");
						legendList.add("-"); legendList.add("-");legendList.add("-");legendList.add("-");
					}
					
					if(checked_value)
					{
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("AC1_X_Cordinate", null)));
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("AC1_Y_Cordinate", null)));
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("AC3_X_Cordinate", null)));
						legendList.add(Formatter.insertCommas(sharedpreferences.getString("AC3_Y_Cordinate", null)));
					}
					else
					{
						legendList.add("-"); legendList.add("-");legendList.add("-");legendList.add("-");
					}
				
				}
			}
			catch (Exception e) {
			}
					
			// Returns the dataset even when legend filling stopped early, because the catch above
			// only covers the legend part.
			return dataset;
			
			
		}
		
		
	/**
	 * Renderers are paired with dataset series by index, so this order must follow getDataset
	 * exactly: 0 CB Value, 1 Safe Area, 2 PL1, 3 PL2, 4 Pin Tension Yield, 5 RC, 6 AC, 7 AC2, 8
	 * TL, then 9 to 17 the single-point markers. Adding, dropping or moving one on either side
	 * shifts the style of every later series.
	 */
	private XYMultipleSeriesRenderer getRenderer() 
	{
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		
		// These margins are temporary, since setRendererStyling replaces them with density-based
		// values.
		int margins[] = { 20 , 30, 15, 0 };
		renderer.setMargins(margins);
		XYSeriesRenderer r = new XYSeriesRenderer();
		// Style for series 0, the CB boundary. It is the only solid line besides the safe area and
		// carries the annotation text colour and size.
		r.setColor(Color.rgb(194, 42, 59));
		r.setAnnotationsColor(Color.BLACK);
		if(ppi_check>300)
			r.setAnnotationsTextSize(18f);
		else
			r.setAnnotationsTextSize(15);
		
		r.setLineWidth(3);
		
		renderer.addSeriesRenderer(r);
		
		XYSeriesRenderer r1 = new XYSeriesRenderer();
		r1.setColor(Color.rgb(132, 152, 29));
		
		r1.setLineWidth(3);
		// The safe area is shaded below its line in a pale green.
		r1.setFillBelowLine(true);
		r1.setFillBelowLineColor(Color.rgb(232, 252, 225));
		r1.setFillPoints(true);
		renderer.addSeriesRenderer(r1);

		// PL1 and PL2 share one dashed brown style, so they read as a single path.
		XYSeriesRenderer r6 = new XYSeriesRenderer();
		r6.setColor(Color.rgb(160, 102, 52));
		
		r6.setFillPoints(true);
		r6.setStroke(BasicStroke.DASHED);
		
		renderer.addSeriesRenderer(r6);
		
		XYSeriesRenderer r7 = new XYSeriesRenderer();
		r7.setColor(Color.rgb(160, 102, 52));
		
		r7.setFillPoints(true);
		r7.setStroke(BasicStroke.DASHED);
		
		renderer.addSeriesRenderer(r7);
		
		// Reassigning r creates a fresh object. The earlier one is still held by the renderer, so
		// series 0 keeps its own style. This one styles the pin yield line and its annotation.
		r = new XYSeriesRenderer();
		r.setColor(Color.rgb(194, 42, 59));
		
		r.setFillPoints(true);
		r.setStroke(BasicStroke.DASHED);
		r.setAnnotationsColor(Color.BLACK);
		if(ppi_check>300)
			r.setAnnotationsTextSize(18f);
		else
			r.setAnnotationsTextSize(15);
		renderer.addSeriesRenderer(r);
		
		XYSeriesRenderer r8 = new XYSeriesRenderer();
		r8.setColor(Color.BLUE);
		
		r8.setFillPoints(true);
		r8.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r8);
		
		// AC and AC2 share one style, matching how their data join at the AC2 point.
		XYSeriesRenderer r9 = new XYSeriesRenderer();
		r9.setColor(Color.rgb(112, 48, 62));
		r9.setFillPoints(true);
		r9.setStroke(BasicStroke.DASHED);
		
		renderer.addSeriesRenderer(r9);
		
		XYSeriesRenderer r10 = new XYSeriesRenderer();
		r10.setColor(Color.rgb(112, 48, 62));
		
		r10.setFillPoints(true);
		r10.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r10);
		
		XYSeriesRenderer r11 = new XYSeriesRenderer();
		r11.setColor(Color.rgb(74, 82, 22));
		r11.setFillPoints(true);
		r11.setStroke(BasicStroke.DASHED);
		renderer.addSeriesRenderer(r11);
		
		// Marker styles start here, all filled squares, at indexes 9 to 17. The two TL markers
		// share a green, and the PL2 and PL3 markers share a yellow.
		XYSeriesRenderer r2 = new XYSeriesRenderer();
		r2.setPointStyle(PointStyle.SQUARE);
		r2.setFillPoints(true);
		
		r2.setColor(Color.rgb(168, 209, 141));
		renderer.addSeriesRenderer(r2);
		
		XYSeriesRenderer r3 = new XYSeriesRenderer();
		r3.setPointStyle(PointStyle.SQUARE);
		r3.setFillPoints(true);
		r3.setColor(Color.rgb(168, 209, 141));
		renderer.addSeriesRenderer(r3);
		
		XYSeriesRenderer r4 = new XYSeriesRenderer();
		r4.setPointStyle(PointStyle.SQUARE);
		r4.setFillPoints(true);
		r4.setColor(Color.rgb(111, 49, 160));
		renderer.addSeriesRenderer(r4);
		
		XYSeriesRenderer r5 = new XYSeriesRenderer();
		r5.setPointStyle(PointStyle.SQUARE);
		r5.setFillPoints(true);
		r5.setColor(Color.rgb(255, 100, 255));		
		renderer.addSeriesRenderer(r5);
		
		XYSeriesRenderer r12 = new XYSeriesRenderer();
		r12.setPointStyle(PointStyle.SQUARE);
		r12.setFillPoints(true);
		r12.setColor(Color.BLUE);
		renderer.addSeriesRenderer(r12);
		
		XYSeriesRenderer r13 = new XYSeriesRenderer();
		r13.setPointStyle(PointStyle.SQUARE);
		r13.setFillPoints(true);
		r13.setColor(Color.rgb(138, 168, 192));
		renderer.addSeriesRenderer(r13);
		
		XYSeriesRenderer r14 = new XYSeriesRenderer();
		r14.setPointStyle(PointStyle.SQUARE);
		r14.setFillPoints(true);
		r14.setColor(Color.rgb(240, 179, 134));
		renderer.addSeriesRenderer(r14);
		
		XYSeriesRenderer r15 = new XYSeriesRenderer();
		r15.setPointStyle(PointStyle.SQUARE);
		r15.setFillPoints(true);
		r15.setColor(Color.rgb(255, 217, 98));
		renderer.addSeriesRenderer(r15);
		
		r = new XYSeriesRenderer();
		r.setPointStyle(PointStyle.SQUARE);
		r.setFillPoints(true);
		r.setColor(Color.rgb(255, 217, 98));
		renderer.addSeriesRenderer(r);
	
		// setRendererStyling later overrides this light grey label colour with black.
		renderer.setAxesColor(Color.DKGRAY);
		renderer.setLabelsColor(Color.LTGRAY);
		return renderer;
	}
	
	/**
	 * Adds no items and defers to the default menu handling.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    return super.onCreateOptionsMenu(menu);
	}
	 
	 
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) 
	{
	    return super.onPrepareOptionsMenu(menu);
	}
	
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item)
	{

        // The drawer toggle gets the first chance at each item and consumes any selection it
        // handles.
        if (drawerToggle.onOptionsItemSelected(item)) 
        {
          return true;
        }

        return super.onOptionsItemSelected(item);
    }
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
	    super.onPostCreate(savedInstanceState);
	    // Runs after the activity state is restored, so the toggle indicator matches whether the
	    // drawer is open.
	    drawerToggle.syncState();
	}
	 
	 
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
	    super.onConfigurationChanged(newConfig);
	    // Passes configuration changes to the toggle so that it can update its indicator for the
	    // new configuration.
	    drawerToggle.onConfigurationChanged(newConfig);
	}
	
	
}
