/*
 * Handles the reply to a phone-number change submission. On success it disables submit and shows a
 * dialog whose button, through ChangeSuccessClickListener, finishes the activity with RESULT_OK.
 * On failure it shows a toast and leaves submit enabled as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.view.CustomDialog;

final class PhoneChangeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	/**
	 * ChangeSuccessClickListener reads this field directly to reach the activity.
	 */
	final PersonInfoNoLoginPhoneFragment fragment;

    PhoneChangeCallback(PersonInfoNoLoginPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean result, String response, HttpJsonAsyncOptions option) {
        if (result) {
            // Disabled before the dialog is shown, so the form cannot be sent again from this
            // screen.
            fragment.submitButton.setEnabled(false);
            CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
            builder.setTitle("成功").setMessage("手机号码变更申请单提交成功，请耐心等待！").setNegativeButton("确定", new ChangeSuccessClickListener(this));
            builder.create().show();
        } else {
            Toast.makeText(fragment.getActivity(), "提交失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
