/*
 * Handles a click on its dropdown button: it refreshes the category selection state, opens the
 * category popup under the clicked view, then sets the clicked view to the white colour and mSort
 * to transparent.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.R;

final class SortDropdownClickListener implements View.OnClickListener{
    private LibraryAllElebookFragment fragment;

    SortDropdownClickListener(LibraryAllElebookFragment libraryAllElebookFragment) {
        this.fragment = libraryAllElebookFragment;
    }

    @Override
    public final void onClick(View v) {
        LibraryAllElebookFragment.updateCategorySelection(fragment);
        fragment.categoryPopup.showAsDropDown(v);
        v.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        fragment.mSort.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
    }
}
