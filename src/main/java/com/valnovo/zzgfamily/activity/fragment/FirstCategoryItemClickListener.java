/*
 * Handles a pick in the first-level list of the category popup. It whitens every visible row and
 * empties the second-level list. If the picked category has subcategories, they are shown under a
 * leading "whole category" row. Otherwise the category becomes the filter at once, books reload
 * from page 1 and the popup closes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.librarybean.BkCategory;

import java.util.List;

final class FirstCategoryItemClickListener implements AdapterView.OnItemClickListener {
	private LibraryAllBookFragment fragment;

	FirstCategoryItemClickListener(LibraryAllBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BkCategory bkCategory = (BkCategory) parent.getItemAtPosition(position);

		// getChildAt only returns rows currently on screen and null for the rest, hence the null
		// check while looping up to the item count.
		for (int i = 0; i < parent.getCount(); ++i) {
			View v = parent.getChildAt(i);
			if (v != null) {
				v.setBackgroundColor(fragment.getResources().getColor(
						R.color.colorWhite));
			}
		}

		List<BkCategory> subCategoryList = bkCategory.getSecondCategory();
		CategoryAdapter adapter = (CategoryAdapter) fragment.subCategoryListView
				.getAdapter();
		List<BkCategory> list = adapter.getCategories();
		// Clearing and notifying first means the sub-list is emptied even when the picked category
		// turns out to be a leaf.
		list.clear();
		adapter.notifyDataSetChanged();

		if (subCategoryList != null && !subCategoryList.isEmpty()) {
			// The leading row has a null category number and carries the parent's number and name,
			// which CategoryListItemClickListener uses to filter by the whole parent.
			list.add(new BkCategory(null, "", bkCategory.getCategoryNo(),
					bkCategory.getCategoryName()));
			list.addAll(subCategoryList);
			// 选中设置背景
			view.setBackgroundColor(Color.WHITE);
			adapter.notifyDataSetChanged();

		} else {
			fragment.mAllCategory.setText(bkCategory.getCategoryName());

			fragment.mainCategoryNo = bkCategory.getCategoryNo();
			// A null subcategory number means only the main category filters the books.
			fragment.categoryNo = null;

			fragment.loadBooks(1, fragment.mainCategoryNo, fragment.categoryNo,
					fragment.sortOrder, null, "");

			fragment.categoryPopup.dismiss();

		}
	}

}
