/*
 * Switches the fragment to tab 4 on click, skipping switchTab when tab 4 is already current.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class TabFourClickListener implements View.OnClickListener {

	private CcmMainFragment fragment;

	TabFourClickListener(CcmMainFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if(fragment.tabType != 4){
			fragment.switchTab(4);
		}
		return;
	}

}
