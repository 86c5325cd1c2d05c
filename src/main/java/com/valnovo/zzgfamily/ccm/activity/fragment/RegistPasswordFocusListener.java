/*
 * Runs when the password field loses focus. It first checks the field through
 * RegistFragment.validateField, and only if that passes compares the trimmed password with the
 * trimmed confirm-password text. It writes the outcome into the hint TextView that hintViews keeps
 * under the password field's id. A mismatch clears the icon and sets a message, while a match
 * shows checkIcon with no text.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.util.LoginUserStore;

final class RegistPasswordFocusListener implements View.OnFocusChangeListener {
	private RegistFragment fragment;

	RegistPasswordFocusListener(RegistFragment registFragment) {
		this.fragment = registFragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			if (fragment.validateField((EditText)v, 6, 20, "", null, "")) {
				String password = LoginUserStore.trimmedText(((EditText)v).getText());
				String confirmPassword = LoginUserStore.trimmedText(fragment.confirmPasswordEdit.getText());
				// An empty or null confirmation is not treated as a mismatch, so the password
				// alone earns the check icon until the second field is filled.
				if (confirmPassword != null && confirmPassword.length() > 0) {
					if (!password.equals(confirmPassword)) {
						((TextView)fragment.hintViews.get(v.getId())).setCompoundDrawables(null, null, null, null);
						((TextView)fragment.hintViews.get(v.getId())).setText("\u5bc6\u78bc\u4e0e\u91cd\u8907\u5bc6\u78bc\u4e0d\u4e00\u81f4");
					} else {
						((TextView)fragment.hintViews.get(v.getId())).setCompoundDrawables(fragment.checkIcon, null, null, null);
						((TextView)fragment.hintViews.get(v.getId())).setText(null);
					}
				} else {
					((TextView)fragment.hintViews.get(v.getId())).setCompoundDrawables(fragment.checkIcon, null, null, null);
					((TextView)fragment.hintViews.get(v.getId())).setText(null);
				}
			}
		}
	}
}
