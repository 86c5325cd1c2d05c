/*
 * Handles a tap on the CCM entry of ServiceFragment by handing AppHelper.checkLogin a
 * CcmLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class CcmClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	CcmClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
        AppHelper.checkLogin(fragment.getActivity(), new CcmLoginCallback(this));
	}
}
