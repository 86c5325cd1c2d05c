/*
 * Click handler that builds a SearchActivity intent from the clicked view's context and starts
 * that activity through the main activity.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.Intent;
import android.view.View;

final class OpenSearchClickListener implements View.OnClickListener {

	private CcmMainActivity activity;

	OpenSearchClickListener(CcmMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent searchIntent = new Intent(v.getContext(), SearchActivity.class);
		activity.startActivity(searchIntent);
	}

}
