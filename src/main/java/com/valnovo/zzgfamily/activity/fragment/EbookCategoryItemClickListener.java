/*
 * Reacts to a pick in the first-level category list of the e-book popup. It resets the row
 * backgrounds and empties the second-level list. A category without children is then applied
 * directly: label, category number, selection state, a query for page 1, and the popup closed.
 * Otherwise the picked category's children fill the second-level list and the picked row is
 * highlighted.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.librarybean.BkCategory;

import java.util.List;

final class EbookCategoryItemClickListener implements AdapterView.OnItemClickListener{
    private LibraryAllElebookFragment fragment;

    EbookCategoryItemClickListener(LibraryAllElebookFragment libraryAllElebookFragment) {
        this.fragment = libraryAllElebookFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BkCategory bkCategory = (BkCategory) parent.getItemAtPosition(position);
        // The loop runs to getCount, but getChildAt only has views for rows on screen and returns
        // null for the rest, which are skipped.
        for(int i=0; i< parent.getCount(); i++) {
            View child = parent.getChildAt(i);
            if(child != null) {
                child.setBackgroundColor(fragment.getResources().getColor(R.color.white));
            }
        }
        List<BkCategory> childCategories = bkCategory.getSecondCategory();
        // The second-level list is emptied on every pick, so children of a previously picked
        // category never stay behind.
        BkCategoryAdapter childSortAdapter = (BkCategoryAdapter)fragment.secondCategoryList.getAdapter();
        List<BkCategory> childSortList = childSortAdapter.getCategories();
        childSortList.clear();
        childSortAdapter.notifyDataSetChanged();
        // Null and empty child lists are treated alike: such a category is final and is applied
        // right away.
        if(childCategories == null || childCategories.isEmpty()){
            fragment.mAllCategory.setText(bkCategory.getCategoryName());
            fragment.categoryNo = bkCategory.getCategoryNo();
            LibraryAllElebookFragment.updateCategorySelection(fragment);
            // Asks for page 1 of the new category and keeps the current ordering.
            fragment.queryEbooks(1, fragment.categoryNo, fragment.orderByWay, null, true, "");
            fragment.categoryPopup.dismiss();
        }else{
            childSortList.addAll(childCategories);
            // getChildAt counts from the first visible row, so the adapter position is shifted.
            // Example: position 5 with first visible position 3 gives child 2.
            View child = parent.getChildAt(position - parent.getFirstVisiblePosition());
            child.setBackgroundColor(Color.WHITE);
            childSortAdapter.notifyDataSetChanged();
        }
    }
}
