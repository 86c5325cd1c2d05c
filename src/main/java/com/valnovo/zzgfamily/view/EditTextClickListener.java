/*
 * Forwards a click on the field to onEditTextClickListener, the same callback method
 * EditFocusChangeListener uses for focus.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * A tap on the edit field of a ChangeInfoView goes to its callback, if one is set.
 */
final class EditTextClickListener implements View.OnClickListener {

	private ChangeInfoView view;

	EditTextClickListener(ChangeInfoView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.callback != null) {
			view.callback.onEditTextClickListener(view);
		}
	}
}
