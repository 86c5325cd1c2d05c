/*
 * Handles a tap on the health-check entry of ServiceFragment by handing AppHelper.checkLogin a
 * HealthCheckLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class HealthCheckClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	HealthCheckClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		AppHelper.checkLogin(fragment.getActivity(), new HealthCheckLoginCallback(this));
	}
}
