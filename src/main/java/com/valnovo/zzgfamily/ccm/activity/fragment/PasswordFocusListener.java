/*
 * Checks the confirm-password field when it loses focus by comparing its text with the fragment's
 * new-password field, then updates confirmTipText to match.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.EditText;

import java.util.regex.Pattern;

final class PasswordFocusListener implements View.OnFocusChangeListener {
	private PassChangeFragment fragment;

	PasswordFocusListener(PassChangeFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(!hasFocus){
			String p1 = ((EditText)v).getText().toString();
			String p0 = fragment.newPasswordEdit.getText().toString();
			// A new password shorter than six characters clears the tip icon; for example, "abc12"
			// has length 5.
			if (p0.length() < 6 || Pattern.matches("", p0)) {
				fragment.confirmTipText.setCompoundDrawables(null, null, null, null);
				fragment.confirmTipText.setText("");
			} else {
				if(!p0.equals(p1)){
					fragment.confirmTipText.setCompoundDrawables(null, null, null, null);
					fragment.confirmTipText.setText("");
				} else {
					// The ok drawable appears, with the tip text cleared, only when the new
					// password passes the first check and both fields hold identical text.
					fragment.confirmTipText.setCompoundDrawables(fragment.okDrawable, null, null, null);
					fragment.confirmTipText.setText(null);
				}
			}
		}
	}
	
}
