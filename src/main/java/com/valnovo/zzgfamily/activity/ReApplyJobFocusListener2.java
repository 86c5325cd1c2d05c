package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Relays focus gain and loss for another field to the same activity handler.
 */
final class ReApplyJobFocusListener2 implements View.OnFocusChangeListener {
    private InReApplyJobActivity activity;

    ReApplyJobFocusListener2(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.onFoucuseChanged(view, hasFocus);
    }
}
