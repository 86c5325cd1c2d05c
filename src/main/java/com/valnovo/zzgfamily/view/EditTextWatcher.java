/*
 * Passes each text change in a ChangeInfoView's field on to its callback.
 */
package com.valnovo.zzgfamily.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each change of the edit field's text goes to the ChangeInfoView's callback, if one is set.
 */
final class EditTextWatcher implements TextWatcher {

	private ChangeInfoView view;

	EditTextWatcher(ChangeInfoView view) {
		this.view = view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs for changes made in code through setText as well as for typing, and s already holds
		// the new text.
		if (view.callback != null) {
			view.callback.onTextChangedListener(view, s);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
