/*
 * Click listener that closes the activity hosting the given signature fragment whenever the bound
 * view is tapped.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private SignNameFragment fragment;

    FinishClickListener(SignNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v){
        this.fragment.getActivity().finish();
    }

}
