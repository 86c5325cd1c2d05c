/*
 * After the closing server call succeeds, returns RESULT_OK to the caller and finishes the
 * activity; a failure leaves the screen open with no message.
 */
package com.valnovo.zzgfamily.activity;

import android.app.Activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ReApplyJobFinishCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InReApplyJobActivity activity;

    ReApplyJobFinishCallback(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String responseText, HttpJsonAsyncOptions options) {
        if (success){
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
