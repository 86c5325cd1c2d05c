/*
 * Handles messages posted to SignSearchFragment's handler. For message code 23 it builds a spinner
 * ArrayAdapter over the fragment's spinnerItems and sets the dropdown layout on it. Every other
 * code is ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

final class SignSearchHandler extends Handler {
	private SignSearchFragment fragment;

	SignSearchHandler(SignSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 23:
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(fragment.getActivity(),
					android.R.layout.simple_spinner_item, fragment.spinnerItems);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			break;
		default:
			break;
		}
	}
}
