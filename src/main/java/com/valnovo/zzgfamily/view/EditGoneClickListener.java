/*
 * Forwards a click to the ChangeInfoView's callback, which is read at click time, so a callback
 * set after this listener still receives it.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * A tap on the picker field (editGoneText) of a ChangeInfoView goes to its callback, if one is set.
 */
final class EditGoneClickListener implements View.OnClickListener {

	private ChangeInfoView view;

	EditGoneClickListener(ChangeInfoView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.callback != null) {
			view.callback.onEditTextGoneClickListener(view);
		}
	}
}
