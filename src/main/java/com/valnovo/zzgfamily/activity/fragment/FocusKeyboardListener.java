/*
 * Raises the soft keyboard when a view this listener is attached to gains focus, using the input
 * method service of the fragment's host activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 获取焦点后，自动弹出键盘
 */
final class FocusKeyboardListener implements View.OnFocusChangeListener {
    private LeaveMessageFragment leaveFragment;

    FocusKeyboardListener(LeaveMessageFragment leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing, so the keyboard is not hidden here. toggleSoftInput with no
        // show flags and HIDE_NOT_ALWAYS as the hide flag flips the keyboard's current state.
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) this.leaveFragment
                    .getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
