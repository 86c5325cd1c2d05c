/*
 * On a true flag after answers are submitted, thanks the user with a toast, sets the host
 * activity's result to OK and closes that activity. A false flag does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class PaperSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PaperQuestionFragment fragment;
    PaperSubmitCallback(PaperQuestionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void callback(boolean cancel, String result, HttpJsonAsyncOptions options) {
        if (cancel) {
            Toast.makeText(fragment.getActivity(), "您的问卷已提交，感谢您的参与！", Toast.LENGTH_SHORT).show();
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        }
    }
}
