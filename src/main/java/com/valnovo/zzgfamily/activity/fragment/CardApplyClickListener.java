/*
 * Handles a tap on the card-application entry of ServiceFragment by handing AppHelper.checkLogin a
 * CardApplyLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class CardApplyClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	CardApplyClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
	    AppHelper.checkLogin(fragment.getActivity(), new CardApplyLoginCallback(this));
	}
}
