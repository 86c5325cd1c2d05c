/*
 * Handles a tap on the education-score entry of ServiceFragment by handing AppHelper.checkLogin an
 * EducationScoreLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class EducationScoreClickListener implements View.OnClickListener {
	final ServiceFragment fragment;
	EducationScoreClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View v) {
		AppHelper.checkLogin(fragment.getActivity(), new EducationScoreLoginCallback(this));
	}
}
