/*
 * Dismisses the title bar's dropdown window on any click, whatever view the listener is attached
 * to.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

final class DropdownDismissClickListener implements View.OnClickListener {

	private TitleBarHorizontalScrollView titleBar;

	DropdownDismissClickListener(TitleBarHorizontalScrollView titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		titleBar.dropdownWindow.dismiss();
	}
}
