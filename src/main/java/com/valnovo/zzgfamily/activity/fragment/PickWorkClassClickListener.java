/*
 * On click, stores the current apply type text as leaveTypeDesc. It then opens the fragment's item
 * dialog over the startYearItems list with the arguments "1" and "W".
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PickWorkClassClickListener implements View.OnClickListener {

    private ApplyLeaveDetailFragment fragment;

    PickWorkClassClickListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        fragment.leaveTypeDesc = fragment.applyTypeView.getText().toString();
        ApplyLeaveDetailFragment.showItemsDialog(fragment, "1", fragment.startYearItems.toArray(new String[0]), "W");
    }
}
