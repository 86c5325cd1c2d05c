/*
 * Binds a list of ButtonGroupView2 items to rows inflated from button_group2_item, and each row
 * shows only the item's title. The list passed to the constructor is stored as given, so getItems
 * returns that same list object.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.view.ButtonGroupView2.ButtonGroupItemView;

import java.util.List;

final class ButtonGroup2Adapter extends ArrayAdapter<ButtonGroupView2.ButtonGroupItemView> {

	private List<ButtonGroupItemView> items;

	public ButtonGroup2Adapter(Context context, List<ButtonGroupItemView> items) {
		super(context, 0, items);
		this.items = items;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is reused when the list supplies one, so a layout is inflated only for
		// brand-new rows.
		if(view == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.button_group2_item, parent, false);
		}
		TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		ButtonGroupItemView item = getItem(position);
		// A null title skips setText, so a reused row keeps the text it last showed.
		if (item.getTitle() != null) {
			tvTitle.setText(item.getTitle());
		}
		return view;
	}

	public List<ButtonGroupItemView> getItems() {
		return items;
	}
}
