package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class FinishClickListener2 implements View.OnClickListener{
    private LibraryAllElebookFragment fragment;

    FinishClickListener2(LibraryAllElebookFragment libraryAllElebookFragment) {
        this.fragment = libraryAllElebookFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
