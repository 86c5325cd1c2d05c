/*
 * Turns any click into a call to the ChangeInfoView's callback, passing that view itself; with no
 * callback set, the click does nothing.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * 更换信息点击监听器
 */
final class ChangeInfoClickListener implements View.OnClickListener {

	private ChangeInfoView view;

	ChangeInfoClickListener(ChangeInfoView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.callback != null) {
			view.callback.onUpdateClickListener(view);
		}
	}
}
