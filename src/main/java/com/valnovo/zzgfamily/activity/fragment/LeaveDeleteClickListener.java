/*
 * Click listener for a row's delete control that asks for confirmation in an AlertDialog. Only the
 * positive button proceeds, through LeaveDeleteConfirmListener, which reads the package-private
 * position and owner fields; the negative button has no listener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class LeaveDeleteClickListener implements View.OnClickListener {

    final int position;
    final LeaveApplyListAdapter owner;

    LeaveDeleteClickListener(LeaveApplyListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(owner.fragment.getActivity()).setTitle("")
                .setMessage("\u662f\u5426\u8981\u522a\u9664\uff1f").setPositiveButton("", new LeaveDeleteConfirmListener(this)).setNegativeButton("", null)
                .create().show();
    }
}
