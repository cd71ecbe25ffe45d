/*
 * Supplies a single legend row for a graph view. getCount is fixed at 1, and getView fills that
 * row with sixteen caption strings from legendList. It also sets the torque and tension unit
 * labels and shows or hides four colour marker images from three flags given at construction. The
 * GraphPlotFragmentPhone object is used only to obtain the layout inflater service. Because the
 * flags and the list reference are fixed in the constructor, a different legend state needs a new
 * adapter or a changed list followed by a refresh.
 */
package com.branevia.atlascopco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branevia.atlascopco.GraphPlotFragmentPhone;
import com.branevia.atlascopco.R;

import java.util.ArrayList;

public class LegendRightAdapter extends BaseAdapter {
	
	GraphPlotFragmentPhone graphPlotFragmentPhone;
	ArrayList<String> legendList;
	/**
	 * checked_value controls the purpal and pink image views, and rc_checked controls the
	 * light_blue and blue ones.
	 */
	boolean checked_value,rc_checked;
	/**
	 * true selects the kNm / kN labels and false the ft lbs / lbs labels.
	 */
	boolean check_conversion;
	
	public LegendRightAdapter(GraphPlotFragmentPhone graphplot,ArrayList<String> legendlist, boolean checked_value,boolean rc_checked,boolean check_conversion){
		
		this.graphPlotFragmentPhone=graphplot;
		this.legendList=legendlist;
		this.checked_value=checked_value;
		this.rc_checked=rc_checked;
		this.check_conversion=check_conversion;
	}
	
	@Override
	public int getCount() {
		// There is always exactly one row, whatever the size of legendList. Every legend entry
		// goes into that row.
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		// New rows are inflated and their views cached in the ViewHolder tag, while recycled rows
		// reuse the cached views.
		if(convertView==null){
			
			 viewholder=new ViewHolder();
			 LayoutInflater inflate=(LayoutInflater) graphPlotFragmentPhone.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 convertView = inflate.inflate(R.layout.row_legend_right,null);

			 viewholder.pl3_x_text=(TextView)convertView.findViewById(R.id.pl3_x_text);
			 viewholder.pl3_y_text=(TextView)convertView.findViewById(R.id.pl3_y_text);
			 viewholder.pl1_x_text=(TextView)convertView.findViewById(R.id.pl1_x_text);
			 viewholder.pl1_y_text=(TextView)convertView.findViewById(R.id.pl1_y_text);
			 viewholder.rc1_x_text=(TextView)convertView.findViewById(R.id.rc1_x_text);
			 viewholder.rc1_y_text=(TextView)convertView.findViewById(R.id.rc1_y_text);
			 viewholder.rc2_x_text=(TextView)convertView.findViewById(R.id.rc2_x_text);
			 viewholder.rc2_y_text=(TextView)convertView.findViewById(R.id.rc2_y_text);
			 viewholder.tl1_x_text=(TextView)convertView.findViewById(R.id.tl1_x_text);
			 viewholder.tl1_y_text=(TextView)convertView.findViewById(R.id.tl1_y_text);
			 viewholder.tl2_x_text=(TextView)convertView.findViewById(R.id.tl2_x_text);
			 viewholder.tl2_y_text=(TextView)convertView.findViewById(R.id.tl2_y_text);
			 viewholder.ac1_x_text=(TextView)convertView.findViewById(R.id.ac1_x_text);
			 viewholder.ac1_y_text=(TextView)convertView.findViewById(R.id.ac1_y_text);
			 viewholder.ac2_x_text=(TextView)convertView.findViewById(R.id.ac2_x_text);
			 viewholder.ac2_y_text=(TextView)convertView.findViewById(R.id.ac2_y_text);
			 viewholder.label_torque=(TextView)convertView.findViewById(R.id.label_torque);
			 viewholder.label_tension=(TextView)convertView.findViewById(R.id.label_tension);
			 
			 viewholder.purpal=(ImageView)convertView.findViewById(R.id.purpal);
			 viewholder.pink=(ImageView)convertView.findViewById(R.id.pink);
			 
			 viewholder.light_blue=(ImageView)convertView.findViewById(R.id.light_blue);
			 viewholder.blue=(ImageView)convertView.findViewById(R.id.blue);
			 
			 convertView.setTag(viewholder);
			
		}
		
		else{
			viewholder=(ViewHolder) convertView.getTag();
		}
		
		
		// legendList is read by fixed index in x/y pairs: 0–1 pl3, 2–3 pl1, 4–5 tl1, 6–7 tl2, 8–9
		// rc1, 10–11 rc2, 12–13 ac1, 14–15 ac2. So tl1 and tl2 come before rc1 and rc2 in the
		// list. A list shorter than 16 entries throws IndexOutOfBoundsException here.
		viewholder.pl3_x_text.setText(legendList.get(0));
		viewholder.pl3_y_text.setText(legendList.get(1));
		
		viewholder.pl1_x_text.setText(legendList.get(2));
		viewholder.pl1_y_text.setText(legendList.get(3));
		
		viewholder.tl1_x_text.setText(legendList.get(4));
		viewholder.tl1_y_text.setText(legendList.get(5));
		
		viewholder.tl2_x_text.setText(legendList.get(6));
		viewholder.tl2_y_text.setText(legendList.get(7));
		
		viewholder.rc1_x_text.setText(legendList.get(8));
		viewholder.rc1_y_text.setText(legendList.get(9));
		
		viewholder.rc2_x_text.setText(legendList.get(10));
		viewholder.rc2_y_text.setText(legendList.get(11));

		viewholder.ac1_x_text.setText(legendList.get(12));
		viewholder.ac1_y_text.setText(legendList.get(13));
		
		viewholder.ac2_x_text.setText(legendList.get(14));
		viewholder.ac2_y_text.setText(legendList.get(15));
		
		if(check_conversion){
		viewholder.label_torque.setText("Torque (kNm)");
		viewholder.label_tension.setText("Tension (kN)");
		}
		else{
			viewholder.label_torque.setText("Torque (ft lbs)");
			viewholder.label_tension.setText("Tension (lbs)");
		}
		
		// Both branches set visibility explicitly, because a recycled view keeps whatever
		// visibility it had before. GONE also removes the images from layout rather than leaving
		// blank space.
		if(rc_checked){
			viewholder.light_blue.setVisibility(View.VISIBLE);
			viewholder.blue.setVisibility(View.VISIBLE);
		}
		else{
			viewholder.light_blue.setVisibility(View.GONE);
			viewholder.blue.setVisibility(View.GONE);
		}
		
		if(checked_value){ 
			viewholder.purpal.setVisibility(View.VISIBLE);
			viewholder.pink.setVisibility(View.VISIBLE);
		}
		else
		{ 
			viewholder.purpal.setVisibility(View.GONE);
			viewholder.pink.setVisibility(View.GONE);
			
		}
		
		return convertView;
		
	}

	/**
	 * Caches the eighteen TextViews and four ImageViews so each findViewById runs once per
	 * inflated row.
	 */
	public static class ViewHolder{
		TextView pl3_x_text,pl3_y_text,pl1_x_text,pl1_y_text,rc1_x_text,rc1_y_text,
				 rc2_x_text,rc2_y_text,tl1_x_text,tl1_y_text,tl2_x_text,tl2_y_text,
				ac1_x_text,ac1_y_text,ac2_x_text,ac2_y_text,label_tension,label_torque;
		
		ImageView purpal,pink,light_blue,blue;
	}
	
}
