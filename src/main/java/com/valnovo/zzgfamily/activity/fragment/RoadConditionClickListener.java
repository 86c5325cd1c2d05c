/*
 * Opens RoadConditionActivity from the service fragment on click. Unlike the listeners here that
 * call AppHelper.checkLogin, it needs no login.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.RoadConditionActivity;

final class RoadConditionClickListener implements View.OnClickListener {
	private ServiceFragment fragment;

	RoadConditionClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(fragment.getActivity(), RoadConditionActivity.class);
		fragment.startActivity(i);
	}

}
