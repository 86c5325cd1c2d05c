/*
 * Handles a pick in the sort popup. The chosen item's category number becomes the fragment's
 * sortOrder and its name is shown on the sort button. Books then reload from page 1 with the
 * existing category filters, and the popup closes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.librarybean.BkCategory;

final class CategoryItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	private LibraryAllBookFragment fragment;

	CategoryItemClickListener(LibraryAllBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BkCategory category = (BkCategory) parent.getItemAtPosition(position);
		view.setBackgroundColor(Color.WHITE);

		fragment.mSort.setText(category.getCategoryName());
		fragment.sortOrder = category.getCategoryNo();
		// No done action is passed because no pull-to-refresh gesture is pending.
		fragment.loadBooks(1, fragment.mainCategoryNo, fragment.categoryNo,
				fragment.sortOrder, null, "");

		fragment.sortPopup.dismiss();

	}

}
