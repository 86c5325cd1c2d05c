package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class FinishActivityClickListener3 implements DialogInterface.OnClickListener {
    private CashgiftApplyDetialFragment fragment;

    FinishActivityClickListener3(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
