/*
 * Reads the empNo and PHONE string extras and passes them, in that order, to
 * PersonInfoNoLoginPhoneFragment.newInstance. Either extra is null when absent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonInfoNoLoginPhoneFragment;

public class PersonInfoNoLoginPhoneActivity extends SingleFragmentActivity {
	
	@Override
	protected final Fragment createFragment() {
		String empNo = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfoNoLoginPhoneFragment.empNo");
		String phone = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfoNoLoginPhoneFragment.PHONE");
		return PersonInfoNoLoginPhoneFragment.newInstance(empNo, phone);
	}

}
