/*
 * Applies an option picked in the sort popup: mSort shows its name, its number becomes orderByWay,
 * e-books reload from page 1 and the popup closes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.librarybean.BkCategory;

final class SortItemClickListener implements AdapterView.OnItemClickListener{
    private LibraryAllElebookFragment fragment;

    SortItemClickListener(LibraryAllElebookFragment libraryAllElebookFragment) {
        this.fragment = libraryAllElebookFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BkCategory bkCategory = (BkCategory) parent.getItemAtPosition(position);
        // getChildAt counts only visible rows, so the adapter position is shifted by the first
        // visible position; position 7 with row 5 first visible gives child 2.
        View child = parent.getChildAt(position - parent.getFirstVisiblePosition());
        child.setBackgroundColor(Color.WHITE);
        fragment.mSort.setText(bkCategory.getCategoryName());
        fragment.orderByWay = bkCategory.getCategoryNo();
        // The current categoryNo is kept, so only the ordering changes in the reload.
        fragment.queryEbooks(1, fragment.categoryNo, fragment.orderByWay, null, true, "");
        fragment.sortPopup.dismiss();
    }
}
