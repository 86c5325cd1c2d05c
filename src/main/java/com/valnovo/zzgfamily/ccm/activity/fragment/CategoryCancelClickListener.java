/*
 * Closes the category popup without changing the sort or the selection. It reaches the popup
 * through the CategoryPopupClickListener that created it.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class CategoryCancelClickListener implements View.OnClickListener {

    private CategoryPopupClickListener parent;

    CategoryCancelClickListener(CategoryPopupClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        this.parent.fragment.popupWindow.dismiss();
    }

}
