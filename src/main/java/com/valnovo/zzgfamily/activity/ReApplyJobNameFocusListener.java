/*
 * Forwards its field's focus changes to the activity's shared onFoucuseChanged. The view goes with
 * each call, so one handler can serve every field of the form.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Relays every focus change, gaining or losing, to the activity together with the view that
 * changed.
 */
final class ReApplyJobNameFocusListener implements View.OnFocusChangeListener {
    private InReApplyJobActivity activity;

    ReApplyJobNameFocusListener(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.onFoucuseChanged(view, hasFocus);
    }
}
