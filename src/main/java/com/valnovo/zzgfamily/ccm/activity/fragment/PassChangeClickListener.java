/*
 * Click handler that forwards each click to PassChangeFragment.submitPasswordChange.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class PassChangeClickListener implements View.OnClickListener {
	private PassChangeFragment fragment;
	PassChangeClickListener(PassChangeFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.submitPasswordChange();
	}

}
