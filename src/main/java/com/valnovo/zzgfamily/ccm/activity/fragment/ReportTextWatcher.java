/*
 * After each edit, sets saved by comparing the text with the saved baseline and shows how many of
 * 800 characters remain.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

final class ReportTextWatcher implements TextWatcher {

	private ReportLoadCallback callback;

	ReportTextWatcher(ReportLoadCallback callback){
		this.callback = callback;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// savedContent must be non-null; the loading callback sets it to at least the empty string
		// before attaching this watcher.
		if(!callback.fragment.savedContent.equals(callback.fragment.contentEdit.getText().toString())){
			callback.fragment.saved = false;
		}else{
			callback.fragment.saved = true;
		}
		if(s.length() != 0) {
			// For example, 750 characters show 50 remaining, and at exactly 800 a toast also
			// appears.
			callback.fragment.hintView.setText("注意事项：剩余" + (800 - s.length()) + "");
			if (s.length() == 800) {
				Toast.makeText(callback.fragment.getActivity(), "还剩余0个字符", Toast.LENGTH_SHORT).show();
			}
		}else{
			callback.fragment.hintView.setText("注意事项：只可写入800个字符");
		}
	}
}
