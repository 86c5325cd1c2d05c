/*
 * Handles a tap on the leave-application entry of ServiceFragment by handing AppHelper.checkLogin
 * an ApplyLeaveLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class ApplyLeaveClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	ApplyLeaveClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
        AppHelper.checkLogin(fragment.getActivity(), new ApplyLeaveLoginCallback(this));
	}
}
