/*
 * Builds menu rows, each an icon with a caption, from two parallel arrays passed to the
 * constructor. getView inflates row_menu_item only for new rows, keeps its two views in a
 * ViewHolder tag, and on every bind sets the text and image from the same position. The
 * HomePageActivity is used only to obtain the layout inflater.
 */
package com.branevia.atlascopco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branevia.atlascopco.HomePageActivity;
import com.branevia.atlascopco.R;

/**
 * One row per entry of textMenu. iconMenu is read at the same index, so it must be at
 * least as long, or getView throws ArrayIndexOutOfBoundsException.
 */
public class MenuListAdapter extends BaseAdapter {
	
	HomePageActivity homePageActivity;
	String[] textMenu;
	int[] iconMenu;
	public MenuListAdapter(HomePageActivity homePageActivity,String[] textMenu,int[] iconMenu) {
		this.homePageActivity=homePageActivity;
		this.textMenu=textMenu;
		this.iconMenu=iconMenu;
	}
		
		
		@Override
		public int getCount() {
			// The row count follows textMenu alone, so adding a caption without an icon breaks
			// only at bind time.
			return textMenu.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the position, not the caption or icon.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder ;
			if(convertView==null){
			 holder=new ViewHolder();
			 LayoutInflater inflate=(LayoutInflater) homePageActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 convertView = inflate.inflate(R.layout.row_menu_item,null);
			
			holder.menu_list_item=(TextView) convertView.findViewById(R.id.menu_list_item);
			holder.icon_menu_list=(ImageView) convertView.findViewById(R.id.icon_menu_list);
			convertView.setTag(holder);
		}
			else{
				holder=(ViewHolder) convertView.getTag();
			}
			holder.menu_list_item.setText(textMenu[position]);
			// Each iconMenu entry is passed to setImageResource, so it must be a drawable resource
			// id.
			holder.icon_menu_list.setImageResource(iconMenu[position]);
			
			return convertView;
		}
		

		public static class ViewHolder {
			TextView menu_list_item;
			ImageView icon_menu_list;

		}

}
