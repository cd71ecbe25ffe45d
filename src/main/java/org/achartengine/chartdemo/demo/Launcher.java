package org.achartengine.chartdemo.demo;

import android.app.Application;

import java.util.ArrayList;

/**
 * The application object as the chart demo sees it: MainActivity hands it the chart's values.
 * The app's own application class, LuncherApp, extends it.
 */
public class Launcher extends Application {
	ArrayList<Double> arrayList;

	public void setArrayList(ArrayList<Double> arrayList) {
		this.arrayList = arrayList;
	}
}
