/*
 * On a click, runs the fragment's category-selection sync, drops the category popup below the
 * clicked view, paints that view white and resets the sort button to the bottom-bar colour.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.R;

final class BookSortClickListener implements View.OnClickListener {

	private LibraryAllBookFragment fragment;

	BookSortClickListener(LibraryAllBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		LibraryAllBookFragment.syncCategorySelection(fragment);
		fragment.categoryPopup.showAsDropDown(v);
		v.setBackgroundColor(fragment.getResources().getColor(
				R.color.colorWhite));
		fragment.mSort
				.setBackgroundColor(fragment.getResources().getColor(
						R.color.common_bottom_bg));
	}
}
