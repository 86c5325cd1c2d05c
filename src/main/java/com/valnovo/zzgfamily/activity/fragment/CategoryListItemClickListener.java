/*
 * Handles a pick in the second-level list of the category popup. The row is taken from the
 * sub-list adapter's own list, and its parent and own numbers become the fragment's category
 * filters. The button label is updated, page 1 is reloaded with the current sort, and the popup
 * closes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.librarybean.BkCategory;

import java.util.List;

final class CategoryListItemClickListener implements AdapterView.OnItemClickListener {
	private LibraryAllBookFragment fragment;

	CategoryListItemClickListener(LibraryAllBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CategoryAdapter adapter = (CategoryAdapter) fragment.subCategoryListView
				.getAdapter();
		List<BkCategory> list = adapter.getCategories();
		view.setBackgroundColor(Color.WHITE);

		BkCategory clickedItem = list.get(position);
		fragment.mainCategoryNo = clickedItem.getCategoryNoUp();
		fragment.categoryNo = clickedItem.getCategoryNo();

		// The leading row that FirstCategoryItemClickListener inserts has a null category number
		// and carries the parent's number and name. Picking it filters by the whole parent
		// category and labels the button with the parent's name.
		if (fragment.categoryNo == null) {
			fragment.mAllCategory.setText(clickedItem.getCategoryNoUpName());
		} else {
			fragment.mAllCategory.setText(clickedItem.getCategoryName());
		}

		// A null done action is passed, and the reload restarts at page 1.
		fragment.loadBooks(1, fragment.mainCategoryNo, fragment.categoryNo,
				fragment.sortOrder, null, "");

		fragment.categoryPopup.dismiss();

	}

}
