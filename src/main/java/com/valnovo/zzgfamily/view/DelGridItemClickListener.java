/*
 * Handles taps in the title bar's favourite grid. In delete mode, a tapped entry moves from
 * favItems to noFavItems and both grid adapters refresh. In normal mode, the tapped entry's title
 * becomes selectedTitle and the dropdown window is dismissed.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.TabItem;

/**
 * 常用栏目点击事件
 */
final class DelGridItemClickListener implements AdapterView.OnItemClickListener {

	private TitleBarHorizontalScrollView titleBar;

	DelGridItemClickListener(TitleBarHorizontalScrollView titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if (titleBar.existGrid.isDel()) {
			// Position 0 is never removed, so the first favourite always stays in place.
			if (position != 0) {
				TabItem item = titleBar.favItems.get(position);
				titleBar.noFavItems.add(item);
				titleBar.favItems.remove(position);
				((ArrayAdapter) titleBar.existGrid.getAdapter()).notifyDataSetChanged();
				((ArrayAdapter) titleBar.noFavGrid.getAdapter()).notifyDataSetChanged();
			}
		} else {
			TabItem item = titleBar.favItems.get(position);
			titleBar.selectedTitle = item.getTitle();
			titleBar.dropdownWindow.dismiss();
		}
	}
}
