/*
 * Lays the items out as a vertical stack of child views, rebuilt from the adapter on every change.
 * layoutItems clears the children and adds visibleItems/2 rows on each side of currentItem,
 * filling positions outside the adapter with blank rows. setCurrentItem clamps the index, rebuilds
 * the stack and then notifies listeners; taps on a row and drags caught by the GestureDetector
 * both go through it. setViewAdapter resets to item 0 without notifying anyone.
 */
package com.valnovo.zzgfamily.ccm.view.wheel.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker column: shows the current item in the middle of the visible items; a fling or scroll
 * moves one item at a time and a tap on an item picks it. Listeners hear each change.
 */
public class WheelView extends LinearLayout {

	private WheelViewAdapter adapter;
	private int currentItem;
	private int visibleItems = 5;
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private final GestureDetector gestures;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			// Drag distance not yet turned into item steps; it is reset on every touch-down, so
			// each new drag starts from zero.
			private float pending;

			@Override
			public boolean onDown(MotionEvent e) {
				pending = 0;
				// Returning true for the down event lets onTouchEvent claim the gesture, so the
				// view keeps getting the move events that become scrolls.
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				// dy is the distance since the last event and is positive when the finger moves
				// up, which moves to later items.
				pending += dy;
				// One step is the height of one visible row. For example, a height of 500 with 5
				// visible items gives 100, so 250 of pending distance moves two items and keeps
				// 50; Math.max keeps the step at least 1.
				int step = Math.max(1, getHeight() / Math.max(1, visibleItems));
				while (Math.abs(pending) >= step) {
					setCurrentItem(currentItem + (pending > 0 ? 1 : -1));
					pending -= pending > 0 ? step : -step;
				}
				return true;
			}
		});
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		this.adapter = adapter;
		// The index is reset directly, so listeners hear nothing about the new adapter.
		currentItem = 0;
		layoutItems();
	}

	public WheelViewAdapter getViewAdapter() {
		return adapter;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		layoutItems();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0)
			return;
		// Example: with 10 items, -3 becomes 0 and 12 becomes 9; if the result equals the current
		// item, nothing happens.
		index = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
		if (index == currentItem)
			return;
		int old = currentItem;
		currentItem = index;
		layoutItems();
		// Listeners are called on a copy, so one of them may add or remove listeners while being
		// told.
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(listeners))
			listener.onChanged(this, old, index);
	}

	public void addWheelListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public void removeWheelListener(OnWheelChangedListener listener) {
		listeners.remove(listener);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestures.onTouchEvent(event) || super.onTouchEvent(event);
	}

	private void layoutItems() {
		removeAllViews();
		if (adapter == null)
			return;
		// Integer division: 5 visible items show rows currentItem-2 to currentItem+2, and an even
		// count such as 4 also shows 5 rows.
		int half = visibleItems / 2;
		for (int i = currentItem - half; i <= currentItem + half; i++) {
			// Out-of-range positions, and null views from the adapter, become 1-pixel blank rows,
			// which keeps the current item in the middle.
			View item = i >= 0 && i < adapter.getItemsCount() ? adapter.getItemView(i, null, this) : null;
			if (item == null) {
				item = new View(getContext());
				item.setMinimumHeight(1);
			}
			final int index = i;
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A blank row past either end carries an out-of-range index, which
					// setCurrentItem clamps to the first or last item.
					setCurrentItem(index);
				}
			});
			// Only the current item's row gets the colored background; every other row is
			// transparent.
			item.setBackgroundColor(i == currentItem ? Color.rgb(0xd1, 0xc4, 0xf5) : Color.TRANSPARENT);
			addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}
}
