/*
 * Paged grid of buttons inside a RelativeLayout. A ViewPager holds GridViews with four columns,
 * and each page carries at most eight ButtonGroupItemView entries. A ButtonGroup2Indicator is
 * added above the pager and is given the page count after every rebuild. The constructors build
 * one page holding only the shared add item. setItems and setLockedItems discard all pages and
 * install a fresh MyPagerAdapter; they differ in whether the add item is appended and which click
 * listener each grid gets. getItems reads entries back from the current pages, skipping any
 * flagged "default".
 */
package com.valnovo.zzgfamily.view;

import android.annotation.SuppressLint;
import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.valnovo.zzgfamily.R;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.view.PagerAdapter;
import android.view.View;

@SuppressLint("NewApi")
public class ButtonGroupView2 extends RelativeLayout {
	ViewPager pager;
	ButtonGroup2Indicator pageIndicator;
	ButtonGroupView2.OnItemClickCallback itemClickCallback;
	/**
	 * Created once in initButtonGroupView and put into a new page list by every setItems call, so
	 * the same object ends up on the current last page; its "default" flag keeps it out of
	 * getItems.
	 */
	private ButtonGroupView2.ButtonGroupItemView addItem;

	public ButtonGroupView2(Context context) {
		super(context);
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		initButtonGroupView();
	}

	public ButtonGroupView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		initButtonGroupView();
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
	}

	public ButtonGroupView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initButtonGroupView();
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
	}

	/**
	 * Creates the pager and indicator and an initial one-page grid holding the "default" add item,
	 * which setItems later reuses.
	 */
	private void initButtonGroupView() {
        // 最小高度
        int minHeight = (CommonUtil.dpToPx(getContext(), 44.0F)
                + CommonUtil.dpToPx(getContext(), 30.0F)
                + CommonUtil.getStatusBarHeight(getContext()) << 1)
                + CommonUtil.dpToPx(getContext(), 33.0F);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Because + binds tighter than <<, minHeight is twice (44dp + 30dp + status bar) plus
        // 33dp. At 1 px per dp with a 24 px status bar that is (44 + 30 + 24) * 2 + 33 = 229 px,
        // used both as this view's minimum height and as the pager's fixed height.
        setMinimumHeight(minHeight);
        LayoutParams pagerParams = new LayoutParams(LayoutParams.MATCH_PARENT, minHeight);
        pagerParams.addRule(RelativeLayout.CENTER_VERTICAL);
        pager = new ViewPager(getContext());
        // The id lets RelativeLayout rules refer to the pager and lets its view state be saved.
        pager.setId(R.id.vs_pager);
        pager.setLayoutParams(pagerParams);
        pager.setFadingEdgeLength(0);
        // This padding is taken out of the pager's fixed minHeight, leaving the rest for the grid
        // rows.
        pager.setPadding(0, CommonUtil.dpToPx(getContext(), 15.0F), 0, CommonUtil.dpToPx(getContext(), 27.0F)); // 上/下内边距
        pageIndicator = new ButtonGroup2Indicator(this, getContext());
        // The indicator is added after the pager, so it is drawn on top where the two overlap.
        addView(pager);
        addView(pageIndicator);
        
        List<GridView> pages = new ArrayList<GridView>();
        List<ButtonGroupView2.ButtonGroupItemView> items = new ArrayList<ButtonGroupView2.ButtonGroupItemView>();
        addItem = new ButtonGroupView2.ButtonGroupItemView(getContext().getString(R.string.home_add), "default", true);
        items.add(addItem);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        GridView grid = new GridView(getContext());
        grid.setLayoutParams(params);
        grid.setNumColumns(4);   // 每行最多4个。
        // Mode 2 is GridView.STRETCH_COLUMN_WIDTH, so the four columns share the spare width.
        grid.setStretchMode(2);
        grid.setAdapter(new ButtonGroup2Adapter(getContext(), items));
        grid.setSelector(R.drawable.list_item_backgroud);
        pages.add(grid);
        
        ButtonGroupView2.MyPagerAdapter adapter = new ButtonGroupView2.MyPagerAdapter(this, pages);
        pager.setAdapter(adapter);
        // The page listener is set only here and stays on the pager across later setAdapter calls.
        pager.setOnPageChangeListener(new ButtonGroup2PageListener(this));
        pageIndicator.setPageCount(pages.size());
        // This first grid uses ButtonGroup2ItemClickListener; grids rebuilt by setItems or
        // setLockedItems get other listener classes.
        grid.setOnItemClickListener(new ButtonGroup2ItemClickListener(this));
	}

	/**
	 * Rebuilds all pages from items, eight per page, and adds back the "default" add item at the
	 * end.
	 */
	public void setItems(List<ButtonGroupView2.ButtonGroupItemView> items) {		
		List<GridView> pages = new ArrayList<GridView>();
		
		// Null or empty input yields one page holding just the add item, the same shape the
		// constructor builds, but clicks go to ButtonGroup2ItemTapListener.
		if(items == null || items.isEmpty()){
			List<ButtonGroupView2.ButtonGroupItemView> list =new ArrayList<ButtonGroupView2.ButtonGroupItemView>();
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			GridView grid = new GridView(getContext());
			grid.setLayoutParams(params);
			grid.setNumColumns(4);   // 每行最多4个。
			grid.setStretchMode(2);
			grid.setSelector(R.drawable.list_item_backgroud);
			pages.add(grid);		        
	        list.add(addItem);
	        grid.setAdapter(new ButtonGroup2Adapter(getContext(), list));
			grid.setOnItemClickListener(new ButtonGroup2ItemTapListener(this));		        
	        pager.setAdapter(new ButtonGroupView2.MyPagerAdapter(this, pages));
	        pageIndicator.setPageCount(pages.size());		        
			return;
		}
		
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		for(int i =0; i<items.size(); i++){
			// A new grid starts at indices 0, 8, 16 and so on, and item i goes into page i/8; for
			// example, i = 10 lands on page 1 as its third entry.
			if((i%8)==0){
				GridView grid = new GridView(getContext());
		        grid.setLayoutParams(params);
		        grid.setNumColumns(4);   // 每行最多4个。
		        grid.setStretchMode(2);
		        grid.setSelector(R.drawable.list_item_backgroud);
				pages.add(grid);
				List<ButtonGroupView2.ButtonGroupItemView> list =new ArrayList<ButtonGroupView2.ButtonGroupItemView>();
		        grid.setAdapter(new ButtonGroup2Adapter(getContext(), list));					
			}
			((ButtonGroup2Adapter)pages.get(i/8).getAdapter()).getItems().add(items.get(i));
		}
		// When the count is a multiple of eight the last page is full, so the add item gets a page
		// of its own: 8 items give two pages. Otherwise it joins the last page: 5 items give one
		// page of six entries.
		if((items.size()%8)== 0){
			GridView grid1 = new GridView(getContext());
			grid1.setLayoutParams(params);
			grid1.setNumColumns(4);   // 每行最多4个。
			grid1.setStretchMode(2);
			grid1.setSelector(R.drawable.list_item_backgroud);
			pages.add(grid1);
			List<ButtonGroupView2.ButtonGroupItemView> pageItems =new ArrayList<ButtonGroupView2.ButtonGroupItemView>();
	        pageItems.add(addItem);
	        grid1.setAdapter(new ButtonGroup2Adapter(getContext(), pageItems));
		}else{
			((ButtonGroup2Adapter) pages.get(pages.size()-1).getAdapter()).getItems().add(addItem);  // 添加回默认图标
		}
		
        // Every page, including one holding only the add item, gets a
        // ButtonGroup2ItemSelectListener.
        for (int i =0 ; i < pages.size(); i++) {
        	pages.get(i).setOnItemClickListener(new ButtonGroup2ItemSelectListener(this));
		}
        pager.setAdapter(new ButtonGroupView2.MyPagerAdapter(this, pages));
        pageIndicator.setPageCount(pages.size());
		return;
	}

	/**
	 * Uses the same eight-per-page split as setItems, but appends no add item and puts
	 * ButtonGroup2ItemPressListener on each grid. Null or empty input installs an adapter with no
	 * pages and sets the indicator count to zero.
	 */
	public void setLockedItems(List<ButtonGroupView2.ButtonGroupItemView> items) {
		List<GridView> pages = new ArrayList<GridView>();
		if(items == null || items.isEmpty()){
			pager.setAdapter(new ButtonGroupView2.MyPagerAdapter(this, pages));
	        pageIndicator.setPageCount(pages.size());			
	        return;
		}
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		for(int i =0; i<items.size(); i++){
			if((i%8)==0){
				GridView grid = new GridView(getContext());
		        grid.setLayoutParams(params);
		        grid.setNumColumns(4);   // 每行最多4个。
		        grid.setStretchMode(2);
		        grid.setSelector(R.drawable.list_item_backgroud);
				pages.add(grid);
				List<ButtonGroupView2.ButtonGroupItemView> list =new ArrayList<ButtonGroupView2.ButtonGroupItemView>();
		        grid.setAdapter(new ButtonGroup2Adapter(getContext(), list));			
			}
			((ButtonGroup2Adapter)pages.get(i/8).getAdapter()).getItems().add(items.get(i));
		}
        for (int i =0 ; i < pages.size(); i++) {
        	pages.get(i).setOnItemClickListener(new ButtonGroup2ItemPressListener(this));
		}
        pager.setAdapter(new ButtonGroupView2.MyPagerAdapter(this, pages));
        pageIndicator.setPageCount(pages.size());
	}
	
	public void setOnItemClickListeners(ButtonGroupView2.OnItemClickCallback call){
		this.itemClickCallback = call;
	}	

	/**
	 * Collects entries page by page in display order, dropping any whose flag is "default", into a
	 * new list of the same entry objects. The casts to MyPagerAdapter and ButtonGroup2Adapter hold
	 * as long as the pages come from this class.
	 */
	public List<ButtonGroupView2.ButtonGroupItemView> getItems() {
		ButtonGroupView2.MyPagerAdapter adapter = (ButtonGroupView2.MyPagerAdapter) pager.getAdapter();
		List<GridView> pages = adapter.getPages();	
		List<ButtonGroupView2.ButtonGroupItemView> items = new ArrayList<ButtonGroupView2.ButtonGroupItemView>();
		for(GridView grid : pages){
    		List<ButtonGroupView2.ButtonGroupItemView> addview = ((ButtonGroup2Adapter)grid.getAdapter()).getItems();
			for(ButtonGroupView2.ButtonGroupItemView btnItemView: addview){
				if(!"default".equals(btnItemView.getFlag())){
					items.add(btnItemView);	
				}
			}		
		}
		return items;
	}

    	public static class ButtonGroupItemView {
    		private String title;
    		private String flag;// "default" 表示默认的添加项，不由 getItems() 返回
    		private boolean enable;

    		public ButtonGroupItemView(String title, String flag, boolean enable) {
    			this.title = title;
    			this.flag = flag;
    			this.enable = enable;
    		}

    		public String getTitle() {
    			return title;
    		}

    		public void setTitle(String title) {
    			this.title = title;
    		}

    		public String getFlag() {
    			return flag;
    		}

    		public void setFlag(String flag) {
    			this.flag = flag;
    		}

    		public boolean isEnable() {
    			return enable;
    		}

    		public void setEnable(boolean enable) {
    			this.enable = enable;
    		}
    	}

        public interface MoreInfo{
        	public void moreinfoToWhat();

    		public String moreinfoStartText();

    		public String moreinfoEndlText();

        }

    /**
     * Each page's key object is the GridView itself, so isViewFromObject can compare by identity.
     */
    public static class MyPagerAdapter extends PagerAdapter {
    	private List<GridView> pages;

    	public MyPagerAdapter(ButtonGroupView2 groupView, List<GridView> pages) {
    		this.pages = pages;
    	}

    	/**
    	 * Adds the grid for this position to the pager and returns that same grid as the page key.
    	 */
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
    	public boolean isViewFromObject(View view, Object object) {
    		return view == object;
    	}

    	/**
    	 * Returns the adapter's own list rather than a copy; getItems walks it to read the
    	 * entries.
    	 */
    	public List<GridView> getPages() {
    		return pages;
    	}

    	@Override
    	public int getCount() {
    		return pages.size();
    	}		
    }

    public interface OnItemClickCallback {
        public void click(Context context, int position, ButtonGroupView2.ButtonGroupItemView btnItemView);
    }
}
