package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Relays focus changes for a third field to the shared activity handler.
 */
final class ReApplyJobFocusListener3 implements View.OnFocusChangeListener {
    private InReApplyJobActivity activity;

    ReApplyJobFocusListener3(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.onFoucuseChanged(view, hasFocus);
    }
}
