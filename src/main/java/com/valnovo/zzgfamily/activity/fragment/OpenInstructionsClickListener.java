/*
 * On click, builds an explicit intent from the fragment's host activity to
 * CashgiftApplyDetialShuomActivity and launches it through the fragment's startActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.CashgiftApplyDetialShuomActivity;

final class OpenInstructionsClickListener implements View.OnClickListener {
    private CashgiftApplyDetialFragment fragment;

    OpenInstructionsClickListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(),CashgiftApplyDetialShuomActivity.class);
        fragment.startActivity(intent);
    }
}
