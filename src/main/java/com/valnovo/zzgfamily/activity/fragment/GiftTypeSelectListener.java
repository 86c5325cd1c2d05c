/*
 * Handles a tap in the gift type popup list. It shows the chosen label, passes the index to
 * CashgiftApplyDetialFragment.onGiftTypeSelected and closes the popup.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

final class GiftTypeSelectListener implements AdapterView.OnItemClickListener {
    private CashgiftApplyDetialFragment fragment;
    private String[] items;

    GiftTypeSelectListener(CashgiftApplyDetialFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // The tapped index goes straight into items, so the popup must list the items in this same
        // order.
        fragment.giftTypeView.setText(items[index]);
        CashgiftApplyDetialFragment.onGiftTypeSelected(fragment, index);
        if (fragment.giftTypePopup.isShowing()) {
            fragment.giftTypePopup.dismiss();
        }
    }
}
