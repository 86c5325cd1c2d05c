/*
 * Reports the edit field of a ChangeInfoView gaining focus to its callback as a tap on the field;
 * losing focus is not reported.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * The first tap on an edit field that has no focus only focuses it, so gaining focus is passed to
 * the callback as a tap.
 */
final class EditFocusChangeListener implements View.OnFocusChangeListener {

	private ChangeInfoView view;

	EditFocusChangeListener(ChangeInfoView view) {
		this.view = view;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus && view.callback != null) {
			view.callback.onEditTextClickListener(view);
		}
	}
}
