/*
 * Forwards focus gained or lost on its field, together with the view, to the activity handler that
 * every form field shares; holds no state.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Relays focus gain and loss for another field to the same activity handler.
 */
final class ReApplyJobRelationshipFocusListener implements View.OnFocusChangeListener {
    private InReApplyJobActivity activity;

    ReApplyJobRelationshipFocusListener(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        activity.onFoucuseChanged(view, hasFocus);
    }
}
