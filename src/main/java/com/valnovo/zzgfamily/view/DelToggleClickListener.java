/*
 * Switches the favourite grid between delete mode and normal mode by passing the opposite of its
 * current isDel state to toggleDelBtn.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

final class DelToggleClickListener implements View.OnClickListener {

	private TitleBarHorizontalScrollView titleBar;

	DelToggleClickListener(TitleBarHorizontalScrollView titleBar) {
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		boolean isDel = titleBar.existGrid.isDel();
		titleBar.toggleDelBtn(!isDel);
	}
}
