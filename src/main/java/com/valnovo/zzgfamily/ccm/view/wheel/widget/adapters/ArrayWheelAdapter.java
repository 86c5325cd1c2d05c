/*
 * Keeps the given list and builds a centered TextView showing the item's toString for each index;
 * a null item shows empty text. Observers are kept in a DataSetObservable, which the register and
 * unregister methods add to and remove from.
 */
package com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * A wheel's items from an array or list, each shown as its text.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

	private final Context context;
	private final List<T> items;
	private final DataSetObservable observable = new DataSetObservable();

	public ArrayWheelAdapter(Context context, T[] items) {
		// Arrays.asList wraps the array without copying it, so later writes to the array show in
		// the wheel, and the list cannot change size.
		this(context, Arrays.asList(items));
	}

	public ArrayWheelAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public View getItemView(int index, View convertView, ViewGroup parent) {
		// A TextView passed in is reused; WheelView always passes null, so every layout makes new
		// views.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setGravity(Gravity.CENTER);
		// The padding is 8 raw pixels above and below, not scaled by screen density.
		view.setPadding(0, 8, 0, 8);
		// index must lie between 0 and getItemsCount() - 1, or List.get throws.
		T item = items.get(index);
		view.setText(item == null ? "" : item.toString());
		return view;
	}

	@Override
	public View getEmptyView(View convertView, ViewGroup parent) {
		// Returning null means no empty view is given.
		return null;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
