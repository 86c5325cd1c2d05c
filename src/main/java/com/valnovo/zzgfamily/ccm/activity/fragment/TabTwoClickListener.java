/*
 * Switches the fragment to tab 2 on click; nothing happens if tab 2 is current.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class TabTwoClickListener implements View.OnClickListener {

	private CcmMainFragment fragment;

	TabTwoClickListener(CcmMainFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if(fragment.tabType != 2){
			fragment.switchTab(2);
		}
		return;
	}

}
