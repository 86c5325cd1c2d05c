/*
 * Starts the zxing CaptureActivity from SignInfoFragment's host activity when clicked, using
 * startActivity, so no result comes back.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;

final class SignInfoCaptureClickListener implements View.OnClickListener {
	private SignInfoFragment fragment;

	SignInfoCaptureClickListener(SignInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
		fragment.startActivity(intent);
	}
}
