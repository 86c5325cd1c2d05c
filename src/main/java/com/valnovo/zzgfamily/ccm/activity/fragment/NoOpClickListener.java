/*
 * Ignores every click; setting it makes a view clickable with no action.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class NoOpClickListener implements
		View.OnClickListener {

	@Override
	public void onClick(View v) {
	}

}
