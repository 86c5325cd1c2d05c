/*
 * Aligns mPingJia left while it has focus and right after focus leaves. On losing focus it also
 * runs the validator in burst mode up to the view that lost focus.
 */
package com.valnovo.zzgfamily.activity;

import android.view.Gravity;
import android.view.View;

import com.mobsandgeeks.saripaar.Validator.Mode;

final class PingJiaFocusListener implements View.OnFocusChangeListener {
    private InnerRecruitDetailActivity activity;

    PingJiaFocusListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus == false) {
            activity.mPingJia.setGravity(Gravity.RIGHT);
            // BURST mode is set every time, so all failing rules up to this view are reported, not
            // just the first.
            activity.validator.setValidationMode(Mode.BURST);
            activity.validator.validateTill(view, true);
            return;
        }
        activity.mPingJia.setGravity(Gravity.LEFT);
    }
}
