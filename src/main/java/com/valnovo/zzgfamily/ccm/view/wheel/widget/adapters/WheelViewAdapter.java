/*
 * The contract WheelView uses to size and fill the wheel: getItemsCount bounds the current index,
 * and getItemView is called for each visible in-range position.
 */
package com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * The items of a wheel: how many there are and the view of each.
 */
public interface WheelViewAdapter {
	int getItemsCount();

	View getItemView(int index, View convertView, ViewGroup parent);

	View getEmptyView(View convertView, ViewGroup parent);

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
