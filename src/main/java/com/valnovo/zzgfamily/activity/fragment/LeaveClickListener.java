/*
 * On click, runs AppHelper.checkLogin for the service fragment's activity and passes the outcome
 * to a LeaveLoginCallback, which chooses the screen to open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class LeaveClickListener implements View.OnClickListener {
	final ServiceFragment fragment;

	LeaveClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		AppHelper.checkLogin(this.fragment.getActivity(), new LeaveLoginCallback(this));
	}
}
