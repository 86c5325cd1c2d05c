/*
 * Supplies a wheel widget with one text row per string in the given array. It inflates
 * year_month_list_item rows from the RankFragment's activity and reuses recycled views. Registered
 * observers are kept in a DataSetObservable, and the array is set only in the constructor.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.WheelViewAdapter;

public final class StringArrayWheelAdapter implements WheelViewAdapter {
	private RankFragment fragment;
	
	private final DataSetObservable observable;
	private String[] items;

	public StringArrayWheelAdapter(RankFragment fragment, String[] items) {
		this.fragment = fragment;
		observable = new DataSetObservable();
		this.items = items;
    }
		
	@Override
	public int getItemsCount() {
        // The array must be non-null; its length is the wheel's item count.
        return items.length;
    }

	@Override
	public View getItemView(int index, View convertView, ViewGroup parent) {
        // Recycled rows are reused; new ones are inflated without attaching to the parent.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
            convertView = inflater.inflate(R.layout.year_month_list_item, parent, false);
        }
        TextView itemsTextView = (TextView) convertView.findViewById(R.id.itemsTextView);
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        itemsTextView.setText(items[index]);
        return convertView;
    }
	
    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        // No view is supplied for empty slots.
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
