/*
 * Holds a single horizontal LinearLayout row inside the scroll view, with one child per page, each
 * as wide as the screen in pixels. addItem gives each image a click listener that carries the
 * page's index. scrollToPage records the index in scrollState, then posts a scroll to that index
 * times the view's width. startAutoScroll posts an AutoScrollRunnable, and scheduleAutoScroll
 * posts an AutoAdvanceRunnable after the given delay; both receive this view, which is why
 * scrollState and items are package-private.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The portal's banner: a row of pictures, one page wide each, that turns to the next page on a
 * timer and back to the first after the last.
 */
public class MainTopHorizontalScrollView extends HorizontalScrollView {

	final StateHolder scrollState = new StateHolder();
	final List<ImageHolder> items = new ArrayList<ImageHolder>();
	private final LinearLayout row;

	public MainTopHorizontalScrollView(Context context) {
		this(context, null);
	}

	public MainTopHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		row = new LinearLayout(context);
		addView(row);
	}

	/** Adds a page; a click on it reports its index. */
	public void addItem(ImageHolder item, OnItemClickListener listener) {
		// The index is the list size before the add, so the first page reports 0 and the third
		// reports 2.
		item.getImage().setOnClickListener(new IndexedClickListener(listener, items.size()));
		items.add(item);
		row.addView(item.getImage(), new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
				LinearLayout.LayoutParams.MATCH_PARENT));
		// A position below zero means there is no page yet; the first page added sets it to 0.
		if (scrollState.getPosition() < 0)
			scrollState.setPosition(0);
	}

	/** Starts turning the pages, the first turn after three seconds. */
	public void startAutoScroll() {
		post(new AutoScrollRunnable(this));
	}

	final void scheduleAutoScroll(long delay) {
		postDelayed(new AutoAdvanceRunnable(this, delay), delay);
	}

	final void scrollToPage(int index) {
		scrollState.setPosition(index);
		// The offset is computed now from the current width; for example, page 2 on a
		// 1080-pixel-wide view gives x = 2160.
		post(new ScrollToRunnable(this, index * getWidth()));
	}
}
