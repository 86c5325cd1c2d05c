/*
 * Click handler that finishes UploadSignNameActivity without setting a result of its own.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.view.View;

final class UploadSignNameCloseListener implements View.OnClickListener {
	private UploadSignNameActivity activity;

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

	UploadSignNameCloseListener(UploadSignNameActivity activity) {
		this.activity = activity;
	}
}
