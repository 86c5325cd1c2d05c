/*
 * Handles a tap on the women-record entry of ServiceFragment by handing AppHelper.checkLogin a
 * WomenRecordLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class WomenRecordClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	WomenRecordClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
        AppHelper.checkLogin(fragment.getActivity(), new WomenRecordLoginCallback(this));
	}
}
