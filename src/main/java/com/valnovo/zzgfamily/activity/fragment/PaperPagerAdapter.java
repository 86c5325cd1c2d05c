/*
 * Pages a fixed array of views in a ViewPager. Each time page 0 or 1 is instantiated, it loads
 * page 1 of the matching list from the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class PaperPagerAdapter extends PagerAdapter {  
	private PaperResearchFragment fragment;
	private View[] pages;
	
	public PaperPagerAdapter(PaperResearchFragment fragment, View[] pages)
	{
		this.fragment = fragment;
		this.pages = pages;
	}
	
	@Override  
	public int getCount() {  
		return pages.length;  
	}  
	@Override  
	public boolean isViewFromObject(View view, Object object) {  
		// instantiateItem returns the view itself, so a match is an identity match.
		return view == object;  
	}  
	@Override  
	public Object instantiateItem(ViewGroup container, int position) {  
		((ViewPager)container).addView(pages[position]);  
		// Positions past 1 add their view but load nothing. A page rebuilt after destroyItem
		// reloads from page 1.
		switch(position)
		{  
			case 0:
				this.fragment.loadFirstList(1, null);  
				break;  
			case 1:
				this.fragment.loadSecondList(1, null);  
				break;
		}  
		return pages[position];  
	}  
	@Override  
	public void destroyItem(ViewGroup container, int position, Object object) {  
		((ViewPager)container).removeView(pages[position]);  
	}
}
