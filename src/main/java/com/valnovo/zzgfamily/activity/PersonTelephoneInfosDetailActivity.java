/*
 * Reads the phoneNum and employeeStr extras and passes them to
 * PersonTelephoneInfosDetailFragment.newInstance with the phone number first. A missing extra is
 * passed as null.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonTelephoneInfosDetailFragment;

public class PersonTelephoneInfosDetailActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		String phoneNum = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoDetailFragment.phoneNum");
		String employeeStr = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoDetailFragment.employeeStr");
		
		return PersonTelephoneInfosDetailFragment.newInstance(phoneNum,employeeStr);
	}	

}
