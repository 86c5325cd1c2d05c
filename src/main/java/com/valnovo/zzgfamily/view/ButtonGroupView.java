/*
 * A white RelativeLayout holding a ViewPager of button pages, each a 4-column GridView, with a
 * ButtonGroupIndicator added over it. At construction it shows one page that holds only the "more"
 * button. setItems splits the items into pages of eight (two rows of four) and appends that same
 * "more" item. setLockedItems pages the items without it. Each rebuild installs a new
 * MyPagerAdapter and updates the indicator's page count. getItems reads the buttons back from the
 * current pages, leaving out any flagged "default".
 */
package com.valnovo.zzgfamily.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.valnovo.zzgfamily.R;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.view.PagerAdapter;
import android.view.View;

@SuppressLint("NewApi")
public class ButtonGroupView extends RelativeLayout
{
	
	ViewPager viewPager;
	
	ButtonGroupIndicator pageIndicator;

	ButtonGroupView.OnItemClickCallback itemClickCallback;

	BadgeView dangView;

	/**
	 * Created once in initButtonGroupView and reused by setItems, so the same "more" object always
	 * ends the last page.
	 */
	private ButtonGroupView.ButtonGroupItemView moreItem;


	public BadgeView getDangView() {
		return dangView;
	}

	public ButtonGroupView(Context context)
	{
		super(context);
		
		int heightPixels = context.getResources().getDisplayMetrics().widthPixels;

		initButtonGroupView();
	}

	public ButtonGroupView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		initButtonGroupView();
		
		int heightPixels = context.getResources().getDisplayMetrics().widthPixels;

	}

	public ButtonGroupView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		
		initButtonGroupView();
		
		int heightPixels = context.getResources().getDisplayMetrics().widthPixels;

	}
	
	private void initButtonGroupView()
	{
		// The pager height is twice (44 dp + 30 dp + status bar) plus 33 dp. For example, at
		// density 2 with a 50 px status bar, 88 + 60 + 50 = 198, and 198 << 1 = 396, plus 66 gives
		// 462 px.
		int viewHeight = CommonUtil.dpToPx(getContext(), 44) + CommonUtil.dpToPx(getContext(), 30) + CommonUtil.getStatusBarHeight(getContext());
		
		int callBoxHeight = (viewHeight << 1) + CommonUtil.dpToPx(getContext(), 33);
		
		ViewGroup.LayoutParams selfParam = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		setLayoutParams(selfParam);
		
		// The minimum height equals the pager's fixed height, so the layout never shrinks below
		// the pager.
		setMinimumHeight(callBoxHeight);
		
		setBackgroundColor(Color.WHITE);
		
		RelativeLayout.LayoutParams vpParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, callBoxHeight);
		
		vpParam.addRule(CENTER_VERTICAL);
		
		viewPager = new ViewPager(getContext());
		
		viewPager.setId(R.id.buttonGroupViewPager);
		
		viewPager.setLayoutParams(vpParam);
		
		viewPager.setFadingEdgeLength(0);
		
	    // Leaves 15 dp above and 27 dp below the grid inside the pager's fixed height.
	    viewPager.setPadding(0, CommonUtil.dpToPx(getContext(), 15), 0, CommonUtil.dpToPx(getContext(), 27));
		
		pageIndicator = new ButtonGroupIndicator(this, getContext());
		
		// RelativeLayout draws later children on top, so adding the indicator after the pager
		// keeps it visible over the pages.
		addView(viewPager);
		
		addView(pageIndicator);
		
		List<GridView> pages = new ArrayList<GridView>();
		
		List<ButtonGroupView.ButtonGroupItemView> items = new ArrayList<ButtonGroupView.ButtonGroupItemView>();
		
		// The default page holds only the "more" button flagged "default"; setItems later reuses
		// this item.
		moreItem = new ButtonGroupView.ButtonGroupItemView(R.drawable.button_group_more, getContext().getString(R.string.confirm_more), "default", true);
		
		items.add(moreItem);
		
		ViewGroup.LayoutParams gvParam = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		GridView gridView = new GridView(getContext());
		
		gridView.setLayoutParams(gvParam);
		
		gridView.setNumColumns(4);
		
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		
		gridView.setAdapter(new ButtonGroupAdapter(this, getContext(), items));
		
		gridView.setSelector(R.drawable.button_group_itemselect);
		
		pages.add(gridView);
		
		viewPager.setAdapter(new ButtonGroupView.MyPagerAdapter(this, pages));
		
		viewPager.setOnPageChangeListener(new ButtonGroupPageListener(this));
		
		// Only one page exists here, so the indicator starts at a count of 1.
		pageIndicator.setPageCount(pages.size());
		
		gridView.setOnItemClickListener(new ButtonGroupItemClickListener(this));
		

	}
	
	/**
	 * Rebuilds the pages from items and adds the "more" button after them.
	 */
	public void setItems(List<ButtonGroupView.ButtonGroupItemView> items)
	{
		ButtonGroupView.ButtonGroupItemView oldItem = moreItem;
		
		List<GridView> newPages = new ArrayList<GridView>();
		
		// With no items, the result matches the initial layout: one page containing only the
		// "more" button.
		if(items == null || items.isEmpty())
		{
			List<ButtonGroupView.ButtonGroupItemView> newItems = new ArrayList<ButtonGroupView.ButtonGroupItemView>();
			
			ViewGroup.LayoutParams newParam = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			
			GridView newGridView = new GridView(getContext());
			
			newGridView.setLayoutParams(newParam);
			
			newGridView.setNumColumns(4);
			
			newGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			
			newGridView.setSelector(R.drawable.button_group_itemselect);
			
			newPages.add(newGridView);
			
			newItems.add(oldItem);
			
			newGridView.setAdapter(new ButtonGroupAdapter(this, getContext(), newItems));
			
			newGridView.setOnItemClickListener(new ButtonGroupItemTapListener(this));
			
			viewPager.setAdapter(new ButtonGroupView.MyPagerAdapter(this, newPages));
			
			pageIndicator.setPageCount(newPages.size());
		}
		else
		{
			
			ViewGroup.LayoutParams gvParam = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			
			// A new page starts at every multiple of 8, and item i goes to page i / 8. With 10
			// items, pages start at i = 0 and i = 8, so items 0–7 fill page 0 and items 8–9 go on
			// page 1.
			for(int i = 0; i < items.size(); i++)
			{
				if((i%8) == 0)
				{
					GridView gridView = new GridView(getContext());
					
					gridView.setLayoutParams(gvParam);
					
					gridView.setNumColumns(4);
					
					gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
					
					gridView.setSelector(R.drawable.button_group_itemselect);
					
					newPages.add(gridView);
					
					List<ButtonGroupView.ButtonGroupItemView> adpItem = new ArrayList<ButtonGroupView.ButtonGroupItemView>();
					
					gridView.setAdapter(new ButtonGroupAdapter(this, getContext(), adpItem));
				}
				// Items are added to the list the page's adapter returns from getItems, not to a
				// separate copy kept here.
				ButtonGroupAdapter adp = ((ButtonGroupAdapter)newPages.get(i / 8).getAdapter());
				
				adp.getItems().add(items.get(i));
			}
			
			// If the item count is a multiple of 8, the last page is full, so "more" gets a page
			// of its own. For example, 8 items give 2 pages, the second holding only "more". With
			// 10 items, "more" becomes the third entry on page 1.
			if((items.size() % 8) == 0)
			{
				GridView gridView = new GridView(getContext());
				
				gridView.setLayoutParams(gvParam);
				
				gridView.setNumColumns(4);
				
				gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				
				gridView.setSelector(R.drawable.button_group_itemselect);
				
				newPages.add(gridView);
				
				List<ButtonGroupView.ButtonGroupItemView> adpItem1 = new ArrayList<ButtonGroupView.ButtonGroupItemView>();
				
				adpItem1.add(oldItem);
				
				gridView.setAdapter(new ButtonGroupAdapter(this, getContext(), adpItem1));
			}
			else
			{
				ButtonGroupAdapter adp = ((ButtonGroupAdapter)newPages.get(newPages.size() - 1).getAdapter());
				
				adp.getItems().add(oldItem);
			}
			
			// Every page, including a page holding only "more", gets the same kind of click
			// listener bound to this view.
			for (int i = 0; i < newPages.size(); i++) 
			{
				newPages.get(i).setOnItemClickListener(new ButtonGroupItemSelectListener(this));
			}
			
			// A new adapter replaces every old page at once; the indicator count must be updated
			// alongside it, or the dots would not match the pages.
			viewPager.setAdapter(new ButtonGroupView.MyPagerAdapter(this, newPages));
			
			pageIndicator.setPageCount(newPages.size());
		}
	}
	
	/**
	 * Uses the same eight-per-page split as setItems but adds no "more" button. Null or empty
	 * items leave the pager with zero pages and an indicator count of 0.
	 */
	public void setLockedItems(List<ButtonGroupView.ButtonGroupItemView> items, ButtonGroupView.MoreInfo moreInfo)
	{
		List<GridView> newPages = new ArrayList<GridView>();
		
		if(items == null || items.isEmpty())
		{
			viewPager.setAdapter(new ButtonGroupView.MyPagerAdapter(this, newPages));
			
			pageIndicator.setPageCount(newPages.size());
		}
		else
		{
			
			ViewGroup.LayoutParams gvParam = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			
			for(int i = 0; i < items.size(); i++)
			{
				if((i%8) == 0)
				{
					GridView gridView = new GridView(getContext());
					
					gridView.setLayoutParams(gvParam);
					
					gridView.setNumColumns(4);
					
					gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
					
					gridView.setSelector(R.drawable.button_group_itemselect);
					
					newPages.add(gridView);
					
					List<ButtonGroupView.ButtonGroupItemView> adpItem = new ArrayList<ButtonGroupView.ButtonGroupItemView>();
					
					gridView.setAdapter(new ButtonGroupAdapter(this, getContext(), adpItem));
				}
				ButtonGroupAdapter adp = ((ButtonGroupAdapter)newPages.get(i / 8).getAdapter());
				
				adp.getItems().add(items.get(i));
			}
			
			for (int i = 0; i < newPages.size(); i++) 
			{
				newPages.get(i).setOnItemClickListener(new ButtonGroupItemPressListener(this));
			}
			
			viewPager.setAdapter(new ButtonGroupView.MyPagerAdapter(this, newPages));
			
			pageIndicator.setPageCount(newPages.size());
		}
	}
	
	public void setOnItemClickListeners(ButtonGroupView.OnItemClickCallback onItemClickCallback)
	{
		itemClickCallback = onItemClickCallback;
	}
	
	public List<ButtonGroupView.ButtonGroupItemView> getItems()
	{
		// The cast holds because every shown path installs a MyPagerAdapter. Pages and their items
		// are walked in order, so the result follows display order.
		List<GridView> oldPages = ((ButtonGroupView.MyPagerAdapter)viewPager.getAdapter()).getPages();
		
		List<ButtonGroupView.ButtonGroupItemView> items = new ArrayList<ButtonGroupView.ButtonGroupItemView>();
		
		for(GridView gridView : oldPages)
		{
			List<ButtonGroupView.ButtonGroupItemView> oldItems = ((ButtonGroupAdapter)gridView.getAdapter()).getItems();
			for(ButtonGroupView.ButtonGroupItemView item : oldItems)
			{
				// Comparing with "default".equals keeps items whose flag is null rather than
				// failing on them.
				if(!"default".equals(item.getFlag()))
				{
					items.add(item);
				}
			}
		}
		
		return items;
	}

    /**
     * Plain data for one button (drawable resource id, title, flag and enabled state), and not
     * itself a View.
     */
    public static class ButtonGroupItemView
    	{
            //资源ID
    		private Integer resourceId;
    		//标题
    		private String title;
    		//标记
    		private String flag;
    		//是否可用
    		private boolean enabled;
		
    		public ButtonGroupItemView(Integer resourceId, String title, String flag,
    				boolean enabled) {
    			super();
    			this.resourceId = resourceId;
    			this.title = title;
    			this.flag = flag;
    			this.enabled = enabled;
    		}

		
    		public Integer getResourceId()
    		{
    			return resourceId;
    		}

    		public void setResourceId(Integer resourceId)
    		{
    			this.resourceId = resourceId;
    		}

    		public String getTitle()
    		{
    			return title;
    		}

    		public void setTitle(String title)
    		{
    			this.title = title;
    		}
		
    		public String getFlag()
    		{
    			return flag;
    		}

    		public void setFlag(String flag)
    		{
    			this.flag = flag;
    		}

    		public boolean isEnable()
    		{
    			return enabled;
    		}

    		public void setEnable(boolean enable)
    		{
    			this.enabled = enable;
    		}
    	}

    public interface MoreInfo
    	{
    		public String moreinfoStartText();
		
    		public String moreinfoEndlText();
		
    		public void moreinfoToWhat();
    	}

    /**
     * Serves a fixed list of GridView pages. Each page object is the page view itself, so
     * isViewFromObject is a plain identity test.
     */
    public static class MyPagerAdapter extends PagerAdapter {   
    		private List<GridView> pages;  
		
    		public MyPagerAdapter(ButtonGroupView buttonGroupView, List<GridView> pages){   
    			super();   
    			this.pages = pages;   
    		}   
    		@SuppressLint("NewApi")
    		@Override   
    		public Object instantiateItem(ViewGroup container, int position) {   
    			((ViewPager) container).addView(pages.get(position));   
    			// Returning the page view as the key is what makes the identity test in
    			// isViewFromObject match.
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
    		public boolean isViewFromObject(View view, Object object) {   
    			return view ==object ;   
    		}
    		/**
    		 * Returns the live list held by the adapter, which getItems walks to collect the
    		 * current buttons.
    		 */
    		public List<GridView> getPages()
    		{
    			return pages;
    		}
		
    	}

    public interface OnItemClickCallback
    	{
    		/**
    		 * Receives the context, an index and the item data of the tapped button.
    		 */
    		public void click(Context context, int index, ButtonGroupView.ButtonGroupItemView item);
    	}
}
