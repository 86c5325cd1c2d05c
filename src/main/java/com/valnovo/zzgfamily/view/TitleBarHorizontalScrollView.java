/*
 * Builds a horizontal tab bar of radio buttons from a list of TabItem entries. An indicator view
 * moves under the chosen tab, and a popup holds two grids: one for the channels in the bar and one
 * for the rest. initItmes fills the three lists in order and then selects a tab by title.
 * Selection calls that find the tabs or grid cells not yet laid out post themselves again on the
 * Handler after 100 ms. Each of the three selection paths keeps a busy flag and a Flag token, so a
 * request with a different token is deferred while another is running. Detaching cancels pending
 * posts and remembers an unfinished selection, which the next attach replays for the last selected
 * title.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

import java.util.ArrayList;
import java.util.List;

public class TitleBarHorizontalScrollView extends FrameLayout {

	/**
	 * 已选择频道
	 */
	List<TabItem> items;
	/**
	 * 配置频道内容
	 */
	List<TabItem> favItems;
	/**
	 * 未在频道内容
	 */
	List<TabItem> noFavItems;
	/**
	 * 上一次选择标题
	 */
	String selectedTitle;
	/**
	 * Grid in the popup that shows favItems through ExistAdapter; its item clicks and drag
	 * callback are wired in initView.
	 */
	DragGridView existGrid;
	/**
	 * Grid in the popup that shows noFavItems through MyAdapter.
	 */
	GridView noFavGrid;
	private View delBtn;
	private View editBtn;
	RadioGroup tabGroup;
	HorizontalScrollView scrollView;
	private View indicator;
	/**弹出页面（频道管理页面）*/
	PopupWindow dropdownWindow;
	/**频道管理展开按钮*/
	ImageView arrowImage;
	/**
	 * Set by setOnCallbackListener and null until then.
	 */
	OnCallback callback;
	/**
	 * Shared by all three retry paths, so onDetachedFromWindow can cancel their posts with one
	 * call.
	 */
	private Handler handler = new Handler();
	/**
	 * positionBusy and positionFlag guard setSelectedStyleByPosition: while busy, only a call
	 * carrying the same Flag instance may proceed. Flag has no equals, so this is an identity
	 * check.
	 */
	private boolean positionBusy = false;
	private Flag positionFlag = null;
	/**
	 * Same guard pair for setSelectedStyleByByTitle.
	 */
	private boolean titleBusy = false;
	private Flag titleFlag = null;
	/**
	 * Same guard pair for setExitGirdItemSeletedStyle.
	 */
	private boolean exitBusy = false;
	private Flag exitFlag = null;
	/**
	 * Set on detach when a selection had not finished, so the next attach replays it.
	 */
	private boolean selectionPending = false;

	public TitleBarHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}

	public TitleBarHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		initView();
	}

	public void setOnCallbackListener(OnCallback callback) {
		this.callback = callback;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Replays the selection that detaching interrupted, using the index of the last selected
		// title (0 when there is none or it is not found).
		if (selectionPending) {
			selectionPending = false;
			setSelectedStyleByPosition(getLastSelectIdx(), new Flag());
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Must read the busy flags before they are reset below, or the interrupted selection would
		// be forgotten.
		selectionPending = selectionPending || positionBusy || titleBusy;
		// Drops every pending retry posted on the shared handler, so none of them touches views
		// after detach.
		handler.removeCallbacksAndMessages(null);
		positionBusy = false;
		positionFlag = null;
		titleBusy = false;
		titleFlag = null;
		exitBusy = false;
		exitFlag = null;
		super.onDetachedFromWindow();
	}

	private void initView() {
		// Inflated with attachToRoot false and then added explicitly, so the layout becomes a
		// child of this frame.
		View layout = LayoutInflater.from(getContext()).inflate(
				R.layout.home_title_bar_view, this, false);
		this.addView(layout);

		scrollView = (HorizontalScrollView) layout.findViewById(R.id.title_bar_scroll);
		tabGroup = (RadioGroup) layout.findViewById(R.id.title_bar_group);
		arrowImage = (ImageView) layout.findViewById(R.id.title_bar_arrow);
		indicator = layout.findViewById(R.id.title_bar_indicator);

		// 初始化弹出网格页面（频道管理页面）
		View dropdownView = LayoutInflater.from(getContext()).inflate(
				R.layout.title_dropdown, this, false);
		delBtn = dropdownView.findViewById(R.id.toggle);
		editBtn = dropdownView.findViewById(R.id.edit);
		existGrid = (DragGridView) dropdownView.findViewById(R.id.exist_grid);
        noFavGrid = (GridView) dropdownView.findViewById(R.id.no_fav_grid);
        // The popup is full width and content height; being focusable and outside-touchable lets a
        // touch outside it close it.
        dropdownWindow = new PopupWindow(dropdownView,
        		LinearLayout.LayoutParams.MATCH_PARENT,
        		LinearLayout.LayoutParams.WRAP_CONTENT);

        dropdownWindow.setFocusable(true);
        dropdownWindow.setOutsideTouchable(true);
        dropdownWindow.update();
		// 控制透明效果
        dropdownWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg_sel));

		// The three lists are created once and later refilled in place. The grid adapters hold
		// these same instances, so clearing and refilling them, rather than replacing them, keeps
		// the grids in step.
		items = new ArrayList<TabItem>();
		favItems = new ArrayList<TabItem>();
		noFavItems = new ArrayList<TabItem>();
		
		existGrid.setAdapter(new ExistAdapter(this, getContext(), favItems));
        noFavGrid.setAdapter(new MyAdapter(this, getContext(), noFavItems));
		
		// Runs with an empty items list, so this keeps re-posting every 100 ms until setItems has
		// built the tabs or the view is detached (onAttachedToWindow starts it again).
		setSelectedStyleByPosition(0, new Flag());

		// Each listener receives this view so it can call back into its package-level methods.
		arrowImage.setOnClickListener(new TitleBarDropdownClickListener(this));
		delBtn.setOnClickListener(new DelToggleClickListener(this));
		editBtn.setOnClickListener(new DropdownDismissClickListener(this));
		dropdownWindow.setOnDismissListener(new PopupDismissListener(this));
		existGrid.setOnItemClickListener(new DelGridItemClickListener(this));
		noFavGrid.setOnItemClickListener(new RestoreGridItemClickListener(this));
		existGrid.setOnDragItemCallback(new GridDragCallback(this));
	}

	/**
	 * 删除按钮状态
	 * @param show 是否为删除状态
	 */
	final void toggleDelBtn(boolean show) {
		// Switches the existing-channel grid between delete mode and normal mode and changes the
		// toggle button background to match.
		if (show) {
			delBtn.setBackgroundResource(android.R.color.darker_gray);
			existGrid.setDel(true);
		} else {
			delBtn.setBackgroundResource(R.drawable.refresh);
			existGrid.setDel(false);
		}
	}


	/**
	 * 获取指定标题在配置频道中的位置
	 * @param title 标题
	 * @return 标题在配置频道中的位置
	 */
	
	final int getExistItemIdx(String title) {
		// Linear search by title. It returns 0 both for the first item and for a missing or null
		// title, so callers cannot tell those cases apart.
		if (favItems != null && title != null) {
			for (int i = 0; i < favItems.size(); i++) {
				if (title.equals(favItems.get(i).getTitle())) {
					return i;
				}
			}
		}
		return 0;
	}
	
	/**
	 * 获取指定标题在已选频道中的位置
	 * @param title 标题
	 * @return 标题在已选频道中的位置
	 */
	private int getItemIdx(String title) {
		// Same lookup over the bar's items; the 0 fallback makes an unknown selectedTitle select
		// the first tab.
		if (items != null && title != null) {
			for (int i = 0; i < items.size(); i++) {
				if (title.equals(items.get(i).getTitle())) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * 根据位置设置选项颜色（滚动）
	 * @param position 位置
	 */
	final void setSelectedStyle(int position) {
		// Assumes the chosen tab is already laid out. The indicator copies that button's width and
		// left edge, so a tab at left 120 px and 80 px wide gives leftMargin 120 and width 80.
		int count = items.size();
		int tabWidth = Math.round((float) tabGroup.getWidth() / count);
        LinearLayout.LayoutParams iParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();

        RadioButton tb = (RadioButton) tabGroup.getChildAt(position);

        float width = tb.getWidth();
        float left = tb.getLeft();

        View parent = (View) indicator.getParent();
		parent.refreshDrawableState();

        iParams.width = (int) width;
        iParams.leftMargin = (int) left;
        indicator.setLayoutParams(iParams);

    	// Only visible tabs are recoloured: the chosen one gets the selected colour, and every
    	// other one gets the normal bar colour.
    	for (int i = 0; i < count; i++) {
            View tab = tabGroup.getChildAt(i);
            if (tab != null && tab.getVisibility() == View.VISIBLE) {
                if (i != position) {
                    tab.setBackgroundColor(getResources().getColor(R.color.title_bar_bg));
                } else {
                    tab.setBackgroundColor(getResources().getColor(R.color.title_bar_sel));
                }
            }
        }

		// Remembered so later rebuilds and reattaches can restore the same tab by title rather
		// than by index.
		selectedTitle = items.get(position).getTitle();
	}
	/**
	 * 根据标题获取其所在位置，并设置输入框颜色
	 * @param title 标题名
	 */
	final void setSelectedStyleByByTitle(final String title, final Flag flag) {
		// Another title selection holds the guard with a different token, so this one is posted
		// again after 100 ms with its own flag.
		if (titleBusy && titleFlag != flag) {
			handler.postDelayed(new SelectedTitleStyleRunnable(this, title, flag), 100);
			return;
		}
		// Claims the guard before checking readiness, so a delayed retry carrying the same flag
		// gets past the check above.
		titleBusy = true;
		titleFlag = flag;
		try {
			// Waits until there is one radio button per item; a count mismatch means the tabs have
			// not been rebuilt yet.
			if (items == null || items.size() == 0 || tabGroup.getChildCount() != items.size()) {
				handler.postDelayed(new SelectedTitleStyleDelayRunnable(this, title, flag), 100);
				return;
			}

			setStateBbarByScroll(getItemIdx(title));
			titleBusy = false;
			titleFlag = null;
		} catch(Throwable t) {
			// Releases the guard before rethrowing; otherwise later title selections with other
			// tokens would keep being deferred.
			titleBusy = false;
			titleFlag = null;
			throw new RuntimeException(t);
		}
	}

	/**
	 * 设置指定位置的选项颜色，并移动到指定位置（滚动）
	 * 在无法获取指定位置的元素时延迟执行
	 * @param position 位置
	 */
	final void setSelectedStyleByPosition(final int position, final Flag flag) {
		// Same deferral as the title path, but for index-based selection with its own busy state.
		if (positionBusy && positionFlag != flag) {
			handler.postDelayed(new TitleBarSelectStyleRunnable(this, position, flag), 100);
			return;
		}
		positionBusy = true;
		positionFlag = flag;
		try {
			// Readiness here only means that a tab view exists at the last item's index, not that
			// the child count equals the item count.
			if (items == null || items.size() == 0 || tabGroup.getChildAt(items.size() - 1) == null) {
				handler.postDelayed(new TitleBarSelectStyleRunnableB(this, position, flag), 100);
				return;
			}

			setStateBbarByScroll(position);
			positionBusy = false;
			positionFlag = null;
		} catch (Throwable t) {
			positionBusy = false;
			positionFlag = null;
			throw new RuntimeException(t);
		}
	}

    /**
     * 滚动到指定位置并设置其颜色（滚动）
     * @param position 位置
     */
    private void setStateBbarByScroll(int position) {
        // Runs the scroll and styling 50 ms later on a new Handler rather than the shared one, so
        // onDetachedFromWindow does not remove this post.
        Handler h = new Handler();
        h.postDelayed(new TitleBarScrollRunnable(this, position), 50);
    }

    /**
     * 初始化标题栏
     * @param frequentItems 常用选项
     * @param remainItems 剩余选项
     */
    public void initItmes(List<TabItem> frequentItems, List<TabItem> remainItems) {
        // Order matters: items must be filled before the title lookup, which falls back to index 0
        // when selectedTitle is null or no longer present.
        setItems(frequentItems);
        setExistItems(frequentItems);
        setBakItems(remainItems);
        setSelectedStyleByByTitle(selectedTitle, new Flag());
        // Button ids equal their index in setItems, so id 0 is the first tab.
        tabGroup.check(0);
    }
    /**
     * 创建标题栏选项
     * @param items 选项标题
     */
    final void setItems(List<TabItem> items) {

		// Rebuilds from scratch: the old buttons and items are removed before the new list is
		// copied in.
		if (tabGroup.getChildCount() > 0) {
			tabGroup.removeAllViews();
		}

        if (this.items.size() > 0) {
            this.items.clear();
        }
        this.items.addAll(items);

        for (int i = 0; i < this.items.size(); i++) {
            RadioButton rbtn = (RadioButton) LayoutInflater.from(getContext()).inflate(
                    R.layout.tab_radio_button, null);
            // The loop index becomes the view id, which is what tabGroup.check(0) in initItmes
            // relies on.
            rbtn.setId(i);
            rbtn.setText(this.items.get(i).getTitle());
            rbtn.setOnClickListener(new TitleBarTabClickListener(this, rbtn));

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);

            tabGroup.addView(rbtn, params);
        }
    }

    /**
     * 设置配置频道内容
     * @param items
     */
    
    private void setExistItems(List<TabItem> items) {
    	if (favItems != null) {
    		favItems.clear();
		}
    	// Copies into the adapter's own list and notifies it, so the grid redraws with the new
    	// channels.
    	favItems.addAll(items);
        ((ArrayAdapter<?>) existGrid.getAdapter()).notifyDataSetChanged();
    }

    /**
     * 获取配置频道内容
     */
    public List<TabItem> getFavItems() {
        return favItems;
    }
    
    /**
     * 根据位置设置单元格选中及未选中颜色
	 * 在无法获取指定元素时延迟执行
     * @param position 位置
     */
    final void setExitGirdItemSeletedStyle(final int position, final Flag flag) {
		// Deferral guard for grid styling, following the same pattern as the tab paths but with
		// its own busy state.
		if (exitBusy && exitFlag != flag) {
			handler.postDelayed(new TitleBarExitGridRunnable(this, position, flag), 100);
			return;
		}
		exitBusy = true;
		exitFlag = flag;
		try {
			// With an empty favItems this reads index -1, which returns null, so the call retries
			// until the view is detached.
			View rootView = existGrid.getChildAt(favItems.size() - 1);
			if (rootView == null) {
				handler.postDelayed(new ExitGridItemStyleTask(this, position, flag), 100);
				return;
			}

			int itemCount = favItems.size();
			// The cell at position gets a red background with white text; every other visible cell
			// gets black text on a transparent background.
			for (int i = 0; i < itemCount; i++) {
				View childView = existGrid.getChildAt(i);
				if (childView != null && childView.getVisibility() == View.VISIBLE) {
					TextView textView = (TextView) childView.findViewById(R.id.item_title);
					if (i != position) {
						textView.setTextColor(getResources().getColor(R.color.theme_black));
						textView.setBackgroundColor(Color.TRANSPARENT);
					} else {
						textView.setBackgroundColor(getResources().getColor(R.color.theme_red));
						textView.setTextColor(Color.WHITE);
					}
				}
			}
			exitBusy = false;
			exitFlag = null;
		} catch (Throwable t) {
			exitBusy = false;
			exitFlag = null;
			throw new RuntimeException(t);
		}
    }

    /**
     * 设置未在配置频道中的频道
     * @param items
     */
    
    private void setBakItems(List<TabItem> items) {
        // Replaces the contents of the list backing noFavGrid and refreshes that grid.
        if (noFavItems != null && noFavItems.size() > 0) {
			noFavItems.clear();
		}
        noFavItems.addAll(items);
        ((ArrayAdapter<?>) noFavGrid.getAdapter()).notifyDataSetChanged();
    }


	/**
	 * 获取已选择频道
	 */
	public List<TabItem> getItems() {
        return items;
    }

    
    final boolean isExistChange() {
		// Reports a change when the sizes differ or any position holds a different flag, so a pure
		// reorder counts. For example, flags [a, b] against [b, a] return true at index 0.
		if (items.size() != favItems.size()) {
			return true;
		} else {
			boolean changed = false;
			for (int i = 0; i < items.size(); i++) {
				if (!items.get(i).getFlag().equals(favItems.get(i).getFlag())) {
					changed = true;
					break;
				}
			}
			return changed;
		}
	}
	
    public void setCurrentItem(int position) {
        // Each call gets a fresh Flag, so a call made while another position selection is running
        // is deferred rather than merged.
        setSelectedStyleByPosition(position, new Flag());
    }

    /**
     * 上次选择位置
     * @return 位置
     */
    public int getLastSelectIdx() {
        // Index of selectedTitle in the bar, or 0 if it was never set or is no longer present.
        return getItemIdx(selectedTitle);
    }

	/**
	 * 获取未在配置频道中的频道
	 */
	public List<TabItem> getNoFavItems() {
		return noFavItems;
	}

	/**
	 * Feeds existGrid; resource id 0 is passed because getView inflates its own layout and reuses
	 * convertView.
	 */
	public static class ExistAdapter extends ArrayAdapter<TabItem> {

		private LayoutInflater inflater;

		public ExistAdapter(TitleBarHorizontalScrollView titleBar, Context context, List<TabItem> items) {
			super(context, 0, items);
			inflater = LayoutInflater.from(getContext());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.home_tab_item_view, parent, false);
			}

			TextView textView = (TextView) convertView.findViewById(R.id.item_title);
			TabItem item = getItem(position);
			textView.setText(item.getTitle());
			return convertView;
		}

	}

	/**
	 * Empty marker used only for its identity: the busy checks compare tokens with !=, so each new
	 * Flag() is a distinct request.
	 */
	public static class Flag {

	}

	/**
	 * Feeds noFavGrid; it works like ExistAdapter but colours each title with the theme blue.
	 */
	public static class MyAdapter extends ArrayAdapter<TabItem> {

		private TitleBarHorizontalScrollView titleBar;

		public MyAdapter(TitleBarHorizontalScrollView titleBar, Context context, List<TabItem> items) {
			super(context, 0, items);
			this.titleBar = titleBar;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.title_bar_scroll_item, parent, false);
			}

			TextView textView = (TextView) convertView.findViewById(R.id.item_title);
			TabItem item = getItem(position);
			textView.setText(item.getTitle());
			textView.setTextColor(titleBar.getResources().getColor(R.color.theme_text_blue));
			return convertView;
		}

	}

	public interface OnCallback {

	    /**点击事件响应*/
	    public void itemSelected(int position, TabItem index);
	    /**点击事件（已在频道中的）*/
	    public void itemExistSelected(int tbposition, TabItem item, boolean gridPosition);
	    /**显示频道管理弹出页面*/
	    public void showDropdown();
	    /**隐藏频道管理弹出页面*/
	    public void hideDropdown(boolean reset);
	}

	/**频道实体*/
	public static class TabItem {

		private Long itemId;
		private String title;
		/**
		 * Compared by isExistChange to detect a changed or reordered bar; items in the bar need a
		 * non-null flag because equals is called on it.
		 */
		private String flag;

		public TabItem() {
		}

		public TabItem(String title, String flag) {
			this.title = title;
			this.flag = flag;
		}

		public Long getItemId() {
			return itemId;
		}

		public void setItemId(Long itemId) {
			this.itemId = itemId;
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

	}
}
