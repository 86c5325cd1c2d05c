/*
 * Switches the fragment to tab 1 on click; nothing happens if tab 1 is current.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class TabOneClickListener implements View.OnClickListener {

	private CcmMainFragment fragment;

	TabOneClickListener(CcmMainFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if(fragment.tabType != 1){
			fragment.switchTab(1);
		}
		return;
	}

}
