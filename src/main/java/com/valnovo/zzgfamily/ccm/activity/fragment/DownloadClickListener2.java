package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.UserDownloadActivity;

final class DownloadClickListener2 implements View.OnClickListener {
	private CcmMainFragment fragment;
	DownloadClickListener2(CcmMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), UserDownloadActivity.class);
		fragment.startActivity(intent);
	}
}
