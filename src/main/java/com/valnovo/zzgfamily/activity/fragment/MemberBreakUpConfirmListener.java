/*
 * Runs the break-up once the user confirms, by calling loadPartCompany on the fragment held by the
 * click listener that opened the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * 确认分手后的处理
 */

final class MemberBreakUpConfirmListener implements DialogInterface.OnClickListener {
    private MemberBreakUpClickListener parent;

    MemberBreakUpConfirmListener(MemberBreakUpClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.fragment.loadPartCompany();
    }
}
