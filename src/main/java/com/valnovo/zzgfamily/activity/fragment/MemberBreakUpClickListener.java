/*
 * Asks for confirmation before breaking up with the shown member. The click reads the fragment's
 * status text and opens the dialog only when that text is blank. The confirm button hands off to
 * MemberBreakUpConfirmListener, and the cancel button does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * 相亲者分手单击处理，先弹出确认对话框
 */

final class MemberBreakUpClickListener implements View.OnClickListener {
    /**
     * Package-private so the confirm listener can reach the fragment through this object.
     */
    final DatingMemberFragment fragment;

    MemberBreakUpClickListener(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String mstate = fragment.statusText.getText().toString().trim() != null ? fragment.statusText.getText().toString().trim() : "";
        if ("".equals(mstate)) {
            new AlertDialog.Builder(fragment.getActivity()).setTitle("您確定要與其分手嗎？").setPositiveButton("", new MemberBreakUpConfirmListener(this)).setNegativeButton("", new MemberBreakUpCancelListener()).show();
        }
    }
}
