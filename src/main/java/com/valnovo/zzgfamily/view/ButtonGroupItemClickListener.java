/*
 * Passes a tap on a ButtonGroupView cell, with the group's context, the position and the item
 * fetched from the adapter view, to the group's itemClickCallback. The tap is ignored when no
 * callback is set or the item is disabled.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.view.ButtonGroupView.ButtonGroupItemView;

final class ButtonGroupItemClickListener implements AdapterView.OnItemClickListener {

	private ButtonGroupView group;

	ButtonGroupItemClickListener(ButtonGroupView group) {
		this.group = group;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ButtonGroupItemView item = (ButtonGroupItemView) parent.getItemAtPosition(position);
		if (group.itemClickCallback != null && item.isEnable()) {
			group.itemClickCallback.click(group.getContext(), position, item);
		}
	}
}
