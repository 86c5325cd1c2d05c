/*
 * On click, asks DatingMemberFragment to update the apply state with a fixed string argument; no
 * other view changes are made here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SendEmptyClickListener implements View.OnClickListener {
    private DatingMemberFragment fragment;

    SendEmptyClickListener(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.updateApplyState("");
    }
}
