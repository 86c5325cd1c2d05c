/*
 * Reply handler for the submit of PersonContactInfosFragment; it works directly on the fragment's
 * statusView, applyB and both buttons.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * After the application is confirmed (status "1"), shows the new status and locks the changed
 * fields and both buttons, as refreshView does for a confirmed application.
 */
final class ContactSubmitCallback implements HttpJsonOptionsCallback {
	private PersonContactInfosFragment fragment;

	ContactSubmitCallback(PersonContactInfosFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void callback(boolean isSuccess, String content, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			fragment.statusView.setText("确认");
			// Fields are locked only when there is an applyB record; without one, only the buttons
			// are hidden.
			if (fragment.applyB != null) {
				fragment.lockChangedFields();
			}
			fragment.submitButton.setVisibility(View.GONE);
			fragment.cancelButton.setVisibility(View.GONE);
			// The result is set without finishing, so the caller gets RESULT_OK once the user
			// leaves this screen.
			fragment.getActivity().setResult(Activity.RESULT_OK);
			Toast.makeText(fragment.getActivity(), "提交成功！", Toast.LENGTH_SHORT).show();
		} else {
			// On failure the buttons stay visible, so the same form can be sent again.
			Toast.makeText(fragment.getActivity(), "提交失败，请重试！", Toast.LENGTH_SHORT).show();
		}
	}
}
