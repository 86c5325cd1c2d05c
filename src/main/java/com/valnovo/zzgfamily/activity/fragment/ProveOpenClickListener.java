/*
 * Handles a tap on the prove-open entry of ServiceFragment by handing AppHelper.checkLogin a
 * ProveOpenLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class ProveOpenClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	ProveOpenClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
        AppHelper.checkLogin(fragment.getActivity(), new ProveOpenLoginCallback(this));
	}
}
