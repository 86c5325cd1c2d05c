/*
 * Handles a tap on the express-info entry of ServiceFragment by handing AppHelper.checkLogin an
 * ExpressInfoLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class ExpressInfoClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	ExpressInfoClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		AppHelper.checkLogin(fragment.getActivity(), new ExpressInfoLoginCallback(this));
	}
}
