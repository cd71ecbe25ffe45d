/*
 * Shows a list of HistoryModal records as rows of a list view, one row per record. getView
 * inflates row_history only when no recycled view is passed, keeps the row's TextViews in a
 * ViewHolder stored as the view's tag, and then fills them from the record at that position. Each
 * row picks imperial or metric unit labels from its own parsed pin/box OD value.
 */
package com.branevia.atlascopco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branevia.atlascopco.R;
import com.branevia.atlascopco.modal.HistoryModal;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {
	
	Context mContext;
	/**
	 * Only the reference is stored, so getCount reads the caller's current list size on every
	 * call.
	 */
	ArrayList<HistoryModal> history_list;
	
	public HistoryAdapter(Context context,ArrayList<HistoryModal> list){
		this.mContext=context;
		this.history_list=list;
	}
	@Override
	public int getCount() {
		
		return history_list.size();
		
	}

	@Override
	public Object getItem(int position) {
		
		// Returns the position itself, not the record. Callers needing the record must index
		// history_list themselves.
		return position;
		
	}

	@Override
	public long getItemId(int position) {
		
		return position;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewholder;
		
		// A recycled row already carries its ViewHolder as its tag, so inflation and the
		// findViewById lookups run only for new rows.
		if(convertView==null)
		{
			 viewholder=new ViewHolder();
			 LayoutInflater inflate=(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 convertView = inflate.inflate(R.layout.row_history,null);
			  
			 viewholder.history_threadtype=(TextView) convertView.findViewById(R.id.history_threadtype);
			 viewholder.history_material=(TextView) convertView.findViewById(R.id.history_material);
			 
			 viewholder.history_pinbox=(TextView) convertView.findViewById(R.id.history_pinbox);
			 viewholder.history_safety=(TextView) convertView.findViewById(R.id.history_safety);
					 
			 viewholder.history_deshoulder=(TextView) convertView.findViewById(R.id.history_deshoulder);
				
			 convertView.setTag(viewholder);
				
		}
		
		else
		{
			viewholder=(ViewHolder) convertView.getTag();
		}
		  
		viewholder.history_threadtype.setText("Thread Type  :" + history_list.get(position).getThreadtype());
		viewholder.history_material.setText("Material Type  :" + history_list.get(position).getMaterialtype());
		
		// A non-numeric pinbox throws NumberFormatException and a null one throws
		// NullPointerException. For example, "20" parses to 20.0 and gets in / ft lbs / lbs
		// labels, while "20.5" gets mm / kNm / kN labels.
		double pin_double=Double.parseDouble(history_list.get(position).getPinbox());
		
		// A pin/box OD up to 20 is taken as imperial units, larger values as metric
		if(pin_double<=20.0){
			viewholder.history_pinbox.setText("Pin/box OD (in)  :" + history_list.get(position).getPinbox());
			viewholder.history_safety.setText("Operational Torque (ft lbs) :" + history_list.get(position).getOperationaltorque());
			viewholder.history_deshoulder.setText("Total Thrust (Tension) Load (lbs)  :" + history_list.get(position).getTotalthrust());
		}
		else
		{
			viewholder.history_pinbox.setText("Pin/box OD (mm)  :" + history_list.get(position).getPinbox());
			viewholder.history_safety.setText("Operational Torque (kNm) :" + history_list.get(position).getOperationaltorque());
			viewholder.history_deshoulder.setText("Total Thrust (Tension) Load (kN)  :" + history_list.get(position).getTotalthrust());
		}
		
		
		  
		  
		return convertView;
		
	}
	
	/**
	 * history_safety receives the operational torque and history_deshoulder the total thrust, as
	 * set in getView.
	 */
	public static class ViewHolder
	{
		TextView history_threadtype,history_material,history_pinbox,history_safety,history_deshoulder;
	}

}
