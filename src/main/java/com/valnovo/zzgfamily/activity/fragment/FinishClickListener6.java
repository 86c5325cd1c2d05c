package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class FinishClickListener6 implements View.OnClickListener {
    private DatingMemberMainFragment fragment;

    FinishClickListener6(DatingMemberMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
