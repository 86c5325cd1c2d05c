/*
 * Closes the given popup window on any click of the view this listener is attached to.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissListener implements View.OnClickListener {
	private PopupWindow popupWindow;

	PopupDismissListener(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	@Override
	public final void onClick(View v) {
		this.popupWindow.dismiss();
	}
}
