package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Closes the detail screen. It reports result -1, which is RESULT_OK, only when the order changed,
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
            activity.setResult(-1);
        }

        activity.finish();
    }
}
