/*
 * Click listener that closes a PopupWindow, doing nothing if the window is already hidden.
 */
package com.valnovo.zzgfamily.util;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissListener implements View.OnClickListener
{
	private PopupWindow popupWindow;

	PopupDismissListener(PopupWindow popupWindow)
	{
		this.popupWindow = popupWindow;
	}
	
	@Override
	public final void onClick(View v) {
		// The window comes from the constructor and must not be null.
		if(this.popupWindow.isShowing()) this.popupWindow.dismiss();
	}
}
