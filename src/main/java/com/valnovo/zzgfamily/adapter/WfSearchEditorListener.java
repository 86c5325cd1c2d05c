/*
 * Starts a search when the keyboard's done action is pressed in the search field. It passes the
 * field's current text and the bound WfModel to the adapter's queryPersonalInfo.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.WfModel;

final class WfSearchEditorListener implements TextView.OnEditorActionListener {
	private WfModelAdapter handler;
	private EditText editText;
	private WfModel model;

	WfSearchEditorListener(WfModelAdapter handler, EditText editText,
			WfModel model) {
		this.handler = handler;
		this.editText = editText;
		this.model = model;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
		switch (actionId) {
		case EditorInfo.IME_ACTION_DONE:
			handler.queryPersonalInfo(editText.getText().toString(),
					model);
			break;
		}
		// Returns true for every action, including ones it ignores, so the editor treats each
		// action as handled.
		return true;
	}
}
