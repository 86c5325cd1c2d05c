/*
 * Handles the server reply to saving a new gesture password. On success it shows a blue
 * confirmation, clears the drawn pattern with argument 0, sets RESULT_OK on the host activity,
 * finishes it and shows a toast. On failure it only shows a toast and leaves the screen open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class GestureSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private GesturePasswordRegisterFragment fragment;

    GestureSaveCallback(GesturePasswordRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            fragment.messageView.setText(Html.fromHtml("<font color=\"blue\">" + "手势密码设置成功" + "</font>"));
            fragment.passwordView.clearDrawLine(0);
            Intent intent = new Intent();
            // The result is set before finish() so that the caller's onActivityResult receives
            // RESULT_OK.
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
            Toast.makeText(fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
