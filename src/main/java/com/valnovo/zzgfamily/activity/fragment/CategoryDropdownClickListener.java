/*
 * Handles a click on the dropdown button: it refreshes the sort selection state, opens the sort
 * popup under the clicked view, then sets the clicked view to the white colour and mAllCategory to
 * transparent.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.R;

final class CategoryDropdownClickListener implements View.OnClickListener{
    private LibraryAllElebookFragment fragment;

    CategoryDropdownClickListener(LibraryAllElebookFragment libraryAllElebookFragment) {
        this.fragment = libraryAllElebookFragment;
    }

    @Override
    public final void onClick(View v) {
        LibraryAllElebookFragment.updateSortSelection(fragment);
        fragment.sortPopup.showAsDropDown(v);
        v.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        fragment.mAllCategory.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
    }
}
