package com.valnovo.zzgfamily.activity;

import android.app.Activity;
import android.view.View;

/**
 * Closes the detail screen. It reports RESULT_OK only when the order changed,
 * so the caller can refresh.
 */
final class SignDetailCloseListener implements View.OnClickListener {

    private SignDetailActivity activity;

    SignDetailCloseListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.orderChanged) {
            activity.setResult(Activity.RESULT_OK);
        }

        activity.finish();
    }
}
