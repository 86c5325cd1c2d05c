/*
 * Handles a tap on the dormitory entry of ServiceFragment by handing AppHelper.checkLogin a
 * DormitoryLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class DormitoryClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	DormitoryClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		AppHelper.checkLogin(fragment.getActivity(), new DormitoryLoginCallback(this));
	}
}
