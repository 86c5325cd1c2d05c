/*
 * Click handler that resets FirstFragment's status by calling updateStatus(0) on each click.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class FirstFragmentClickListener implements View.OnClickListener {
	private FirstFragment fragment;
	FirstFragmentClickListener(FirstFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.updateStatus(0);
	}

}
