package com.valnovo.zzgfamily.view;

import android.annotation.SuppressLint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

	/**
	 * Pager adapter that serves a fixed list of GridView pages; each page object is the view
	 * itself.
	 */
	public class ButtonGroupView2$MyPagerAdapter extends PagerAdapter {
		private List<GridView> pages;
		
		public ButtonGroupView2$MyPagerAdapter(ButtonGroupView2 groupView, List<GridView> pages) {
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
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Identity comparison works because instantiateItem returns the page view itself.
			return arg0 == arg1;
		}
	
		public List<GridView> getPages() {
			return pages;
		}
		
		@Override
		public int getCount() {
			return pages.size();
		}		
	}
