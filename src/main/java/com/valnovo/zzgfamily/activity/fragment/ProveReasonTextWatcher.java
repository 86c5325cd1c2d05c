/*
 * Keeps the reason flag and the save button in step with the reason field of
 * ProveOpenDetailFragment as text is typed. Only onTextChanged acts; the other two callbacks are
 * empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the reason input; non-empty text marks the reason as set and enables save.
 */
final class ProveReasonTextWatcher implements TextWatcher {

	private ProveOpenDetailFragment fragment;
	
	ProveReasonTextWatcher(ProveOpenDetailFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// toString() on the CharSequence is never null here; only the empty check decides.
		if (s.toString() != null && !"".equals(s.toString())) {
			fragment.reasonFlag = "1";
			// Any non-empty text turns save on, even a single space.
			fragment.saveButton.setEnabled(true);
		} else {
			// Clearing the field, for example deleting its last character, turns save off at once.
			fragment.reasonFlag = "0";
			fragment.saveButton.setEnabled(false);
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
		
	}
}
