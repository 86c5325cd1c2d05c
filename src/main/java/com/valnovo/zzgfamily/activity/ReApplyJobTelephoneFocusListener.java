/*
 * Forwards every focus gain or loss of its field, together with the view, to the activity's
 * onFoucuseChanged, which all form fields share.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Relays focus changes for a third field to the shared activity handler.
 */
final class ReApplyJobTelephoneFocusListener implements View.OnFocusChangeListener {
    private InReApplyJobActivity activity;

    ReApplyJobTelephoneFocusListener(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.onFoucuseChanged(view, hasFocus);
    }
}
