package org.achartengine.chartdemo.demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class MainActivity extends Activity {

	Launcher application;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		  // Throws ClassCastException unless the application object is a Launcher.
		  application = (Launcher) getApplication();

		Button btnChart = (Button) findViewById(R.id.btn_chart);
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openChart();
			}
		};
		btnChart.setOnClickListener(clickListener);
	}

	private String[] mMonth = new String[] { "Jan", "Feb", "Mar", "Apr", "May",
			"Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
	
	private void openChart() {

		// x and income are read with the same index, so they must have equal length.
		int[] x = { 0, 130, 210, 210 };
		
		int[] income = { 0, 3300, 1000,0 };

		// Creating an  XYSeries for Income
		XYSeries incomeSeries = new XYSeries("Income");
		
		 ArrayList<Double> arrayList=new ArrayList<Double>();
		
		  arrayList.add(-87.74);
		  arrayList.add(88.00);
		  arrayList.add(99.00);
		  
		  // Publishes these three values on the shared Launcher for other screens.
		  application.setArrayList(arrayList);
		  
		// Creating an  XYSeries for Expense
				XYSeries expenseSeries = new XYSeries("Expense");
		
		int k=0;
		// Adding data and annotations to the Income Series
		for(int i=0;i<x.length;i++){

			incomeSeries.add(x[i], income[i]);
			
			// The last point has no following point, so it gets no midpoint annotation.
			if(i+1!=x.length){

			// Integer division truncates; the first segment gives XValue 65 and YValue 1650.
			int XValue=(x[i]+x[i+1])/2;
			
			int YValue=(income[i]+income[i+1])/2;
			
			// horizontal offset of the annotation: 10% of the first midpoint
			if(k==0){
				 // k is fixed from the first nonzero offset: 65 * 10 / 100 = 6 after truncation.
				 // It stays 0 while the midpoint is below 10.
				 k=(XValue*10)/100;	
			}
			
			// On a rising segment the label shifts left by k; on a falling or flat segment it
			// shifts right.
			if(income[i]<income[i+1]){
			
				incomeSeries.addAnnotation("Plot on the line-->"+i, (XValue-k), (YValue));

			}else if(income[i]>income[i+1]){
			
				incomeSeries.addAnnotation("Plot on the line-->"+i, (XValue+k), (YValue));

			}else{
				
				incomeSeries.addAnnotation("Plot on the line-->"+i, (XValue+k), (YValue));

			}

			}
			
		}

		// Creating a dataset to hold each series
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		
		// Adding Income Series to the dataset
		dataset.addSeries(incomeSeries);
		
		// Creating XYSeriesRenderer to customize incomeSeries
		XYSeriesRenderer incomeRenderer = new XYSeriesRenderer();
		incomeRenderer.setColor(Color.WHITE);
		incomeRenderer.setPointStyle(PointStyle.CIRCLE);
		incomeRenderer.setFillPoints(true);
		incomeRenderer.setLineWidth(2);
		incomeRenderer.setAnnotationsColor(Color.GREEN);
		incomeRenderer.setAnnotationsTextSize(15);
		
	// creating a Multi Renderer
	// to customize the whole Graph
	XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
	// Hides the numeric x labels so only the text labels added below appear.
	multiRenderer.setXLabels(0);
	multiRenderer.setChartTitle("Income vs Expense Chart");
	multiRenderer.setXTitle("Year 2012");
	multiRenderer.setYTitle("Amount in Dollars");
	multiRenderer.setZoomButtonsVisible(true);
	
	// mMonth is indexed by x's length, so x must not exceed 12 points.
	for (int i = 0; i < x.length; i++) {
		multiRenderer.addXTextLabel(i + 1, mMonth[i]);
	}
	/**
	 * Now we add renderers to multipleRenderer
	 * Order of adding renderers should be same as the order we adding Series to dataset
	 */
	// Adding incomeRenderer to multipleRenderer
	multiRenderer.addSeriesRenderer(incomeRenderer);
	
	// Creating an intent to plot line chart using dataset and multipleRenderer
	Intent intent = ChartFactory.getLineChartIntent(getBaseContext(), dataset, multiRenderer);
	// Start Activity
	startActivity(intent);
	
	}

}
