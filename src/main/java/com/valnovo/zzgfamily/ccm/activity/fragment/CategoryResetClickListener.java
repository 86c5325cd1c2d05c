/*
 * Restores the default ordering by switching the fragment to sort type 1, then closes the category
 * popup. switchSort runs before dismiss.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class CategoryResetClickListener implements View.OnClickListener {

    private CategoryPopupClickListener parent;

    CategoryResetClickListener(CategoryPopupClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        this.parent.fragment.switchSort(1);
        this.parent.fragment.popupWindow.dismiss();
    }

}
