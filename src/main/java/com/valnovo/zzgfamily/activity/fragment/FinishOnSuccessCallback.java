/*
 * Completes a confirmation request for DianziQianheFragment. On success it reports RESULT_OK to
 * the caller and then closes the activity after a short delay.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * On success sets the result code RESULT_OK and finishes the activity; on failure shows a
 * toast.
 */
final class FinishOnSuccessCallback implements HttpJsonOptionsCallback {
    final DianziQianheFragment fragment;

    FinishOnSuccessCallback(DianziQianheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            fragment.getActivity().setResult(Activity.RESULT_OK);
            // The Handler binds to the calling thread's looper, so this callback must run on a
            // looper thread. The finish happens about 100 ms later, after RESULT_OK is already
            // set.
            new Handler().postDelayed(new FinishActivityRunnable(this), 100L);
        } else {
            Toast.makeText(fragment.getActivity(), "确认失败", Toast.LENGTH_SHORT).show();
        }
    }
}
