/*
 * Handles the reply to a movie sign-up submission. On success the submit button is disabled and a
 * dialog asks the user to pay at the unit assistant, and its confirm button is handled by
 * SignUpDialogClickListener. On failure a toast says the submission failed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.view.CustomDialog;

final class SignUpSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            // Disabling the button first keeps the same form from being sent again.
            fragment.submitButton.setEnabled(false);
            //弹出提示框提示缴费
            CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
            builder.setTitle("提示")
                    .setMessage("   請盡快到單位助理處付款！")
                    .setNegativeButton("確定", new SignUpDialogClickListener(this))
                    .create()
                    .show();
        } else {
            Toast.makeText(fragment.getActivity(), "提交失敗！", Toast.LENGTH_SHORT)
                    .show();
        }
    }
    /**
     * Package-visible so SignUpDialogClickListener can reach the fragment.
     */
    final MovieSignUpFragment fragment;

    SignUpSubmitCallback(MovieSignUpFragment fragment){
        this.fragment=fragment;
    }
}
