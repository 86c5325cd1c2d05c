/*
 * Opens UserDownloadActivity when the home tab's download button is tapped, starting it through
 * the fragment that owns the button.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.UserDownloadActivity;

final class CcmMainDownloadClickListener implements View.OnClickListener {
	private CcmMainFragment fragment;
	CcmMainDownloadClickListener(CcmMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), UserDownloadActivity.class);
		fragment.startActivity(intent);
	}
}
