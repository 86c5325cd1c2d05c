/*
 * Handles a tap on the crash-gift entry of ServiceFragment by handing AppHelper.checkLogin a
 * CrashGiftLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class CrashGiftClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	CrashGiftClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		AppHelper.checkLogin(fragment.getActivity(), new CrashGiftLoginCallback(this));
	}
}
