/*
 * Closes the preview popup when the enlarged photo is tapped, checking isShowing first so a
 * repeated tap does nothing.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

final class PreviewDismissListener implements
		View.OnClickListener {
	private PhotoAdapter adapter;

	PreviewDismissListener(PhotoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.popupWindow.isShowing()) {
			adapter.popupWindow.dismiss();
		}
	}

}
