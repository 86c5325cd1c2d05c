/*
 * Focus handler for mYuanYin that left-aligns its text while it has focus and right-aligns it
 * otherwise, the same way the employee-number field behaves.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class ReasonFocusListener implements View.OnFocusChangeListener {
    private ApplyLeaveDetailFragmentNew fragment;

    ReasonFocusListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            fragment.mYuanYin.setGravity(Gravity.RIGHT);
        } else {
            fragment.mYuanYin.setGravity(Gravity.LEFT);
        }
    }
}
