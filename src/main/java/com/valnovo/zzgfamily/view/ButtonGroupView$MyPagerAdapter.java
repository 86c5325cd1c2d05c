package com.valnovo.zzgfamily.view;

import android.annotation.SuppressLint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * Pager over a fixed list of GridViews. Each page object is the GridView itself, which is why
 * isViewFromObject compares by identity.
 */
public class ButtonGroupView$MyPagerAdapter extends PagerAdapter {   
		private List<GridView> pages;  
		
		public ButtonGroupView$MyPagerAdapter(ButtonGroupView buttonGroupView, List<GridView> pages){   
			super();   
			this.pages = pages;   
		}   
		@SuppressLint("NewApi")
		@Override   
		public Object instantiateItem(ViewGroup container, int position) {   
			((ViewPager) container).addView(pages.get(position));   
			return pages.get(position);   
		}  
		@Override   
		public void destroyItem(ViewGroup container, int position, Object object) {   
			((ViewPager) container).removeView(pages.get(position));   
		}   
		@Override   
		public int getCount() {   
			return this.pages.size();   
		}   
		@Override   
		public boolean isViewFromObject(View arg0, Object arg1) {   
			return arg0 ==arg1 ;   
		}
		/**
		 * Returns the live list, not a copy; setItems and getItems read the pages from it.
		 */
		public List<GridView> getPages()
		{
			return pages;
		}
		
	}
