/*
 * When the watched field loses focus, trims it, upper-cases it with the Chinese locale, and writes
 * it back and into fragment.empNo. If it then passes validation, it requests the employee's
 * details, which UserInfoCallback fills into the form.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.EditText;

import java.util.Locale;

final class UsernameFocusListener implements View.OnFocusChangeListener {
	final RegistFragment fragment;

	UsernameFocusListener(RegistFragment registFragment) {
		this.fragment = registFragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			fragment.empNo = ((EditText)v).getText().toString().trim().toUpperCase(Locale.CHINESE);
			((EditText)v).setText(fragment.empNo);
			if(fragment.validateField((EditText)v, 1, 20, "", "", "")) {
				
				UserInfoCallback userInfoCallback=new UserInfoCallback(this);
				fragment.verifyEmpNo(userInfoCallback);
			}
		}
	}
}
