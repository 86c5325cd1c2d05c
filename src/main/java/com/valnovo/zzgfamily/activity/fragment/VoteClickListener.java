/*
 * Handles a tap on the vote entry of ServiceFragment by handing AppHelper.checkLogin a
 * VoteLoginCallback, which reads this listener's fragment field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class VoteClickListener implements View.OnClickListener {
	final ServiceFragment fragment;

	VoteClickListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) { 
		AppHelper.checkLogin(fragment.getActivity(), new VoteLoginCallback(
				this));  
	}
}
