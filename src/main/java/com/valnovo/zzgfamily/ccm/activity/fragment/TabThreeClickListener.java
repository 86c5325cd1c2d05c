/*
 * Switches the fragment to tab 3 on click, skipping switchTab when tab 3 is already current.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class TabThreeClickListener implements View.OnClickListener {

	private CcmMainFragment fragment;

	TabThreeClickListener(CcmMainFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if(fragment.tabType != 3){
			fragment.switchTab(3);
		}
		return;
	}

}
