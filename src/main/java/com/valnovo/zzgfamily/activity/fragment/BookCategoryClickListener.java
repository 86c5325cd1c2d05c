/*
 * On a click, runs the fragment's sort-selection sync, drops the sort popup below the clicked
 * view, paints that view white and resets the all-category button to the bottom-bar colour.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.R;

final class BookCategoryClickListener implements View.OnClickListener {

	private LibraryAllBookFragment fragment;

	BookCategoryClickListener(LibraryAllBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		LibraryAllBookFragment.syncSortSelection(fragment);
		fragment.sortPopup.showAsDropDown(v);
		v.setBackgroundColor(fragment.getResources().getColor(
				R.color.colorWhite));
		fragment.mAllCategory.setBackgroundColor(fragment.getResources()
				.getColor(R.color.common_bottom_bg));
	}
}
