/*
 * On click, runs AppHelper.checkLogin for the service fragment's activity and passes the outcome
 * to a WorkOvertimeLoginCallback, which chooses the screen to open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class WorkOvertimeClickListener implements View.OnClickListener {
	final ServiceFragment fragment;

	WorkOvertimeClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		AppHelper.checkLogin(fragment.getActivity(), new WorkOvertimeLoginCallback(this));
	}
}
