package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * 确认分手后的处理
 */

final class BreakUpConfirmListener2 implements DialogInterface.OnClickListener {
    private BreakUpClickListener3 parent;

    BreakUpConfirmListener2(BreakUpClickListener3 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.fragment.loadPartCompany();
    }
}
