/*
 * Brings up the soft keyboard whenever the watched view gains focus, reaching the input method
 * service through the fragment's context; losing focus does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Service;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class FocusShowKeyboardListener implements View.OnFocusChangeListener {

	private PubNoticeDetailFragment fragment;

	FocusShowKeyboardListener(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			InputMethodManager imm = (InputMethodManager) fragment.context.getSystemService(Service.INPUT_METHOD_SERVICE);
			// toggleSoftInput flips the keyboard's current state rather than forcing it open.
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
}
