/*
 * Click handler that finishes SignNameActivity without setting any result of its own.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.view.View;

final class SignNameCloseListener implements View.OnClickListener {
    private SignNameActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    SignNameCloseListener(SignNameActivity activity) {
        this.activity = activity;
    }
}
