/*
 * Moves a tapped entry from the non-favourite grid back into favItems and refreshes the adapters
 * of both grids.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.TabItem;

final class RestoreGridItemClickListener implements AdapterView.OnItemClickListener {

	private TitleBarHorizontalScrollView titleBar;

	RestoreGridItemClickListener(TitleBarHorizontalScrollView titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		TabItem item = titleBar.noFavItems.get(position);
		// Restored entries are appended, so they show up last in the favourite grid.
		titleBar.favItems.add(item);
		titleBar.isExistChange();
		titleBar.noFavItems.remove(position);
		((ArrayAdapter) titleBar.existGrid.getAdapter()).notifyDataSetChanged();
		((ArrayAdapter) titleBar.noFavGrid.getAdapter()).notifyDataSetChanged();
	}
}
