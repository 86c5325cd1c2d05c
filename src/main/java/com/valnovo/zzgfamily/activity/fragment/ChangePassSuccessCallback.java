/*
 * On a successful password change, it notifies the fragment and shows an info dialog. The dialog's
 * single button, via ChangePassSuccessDialogListener, finishes the activity with RESULT_OK. Submit
 * is re-enabled on success and failure alike.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ChangePassSuccessCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Package-visible so the dialog listener can reach the fragment through this callback.
     */
    final ChangePassFragment fragment;

    ChangePassSuccessCallback(ChangePassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean ok, String data, HttpJsonAsyncOptions options) {
        if (ok) {
            // Runs before the dialog appears, so the fragment is updated even if the user never
            // presses the button.
            fragment.onPasswordChanged();
            new AlertDialog.Builder(fragment.getActivity()).setIcon(android.R.drawable.ic_dialog_info).setTitle("溫馨提示").setMessage("密码修改成功")
                    .setNeutralButton("确定", new ChangePassSuccessDialogListener(this)).create().show();
        }
        fragment.submitButton.setEnabled(true);
    }
}
