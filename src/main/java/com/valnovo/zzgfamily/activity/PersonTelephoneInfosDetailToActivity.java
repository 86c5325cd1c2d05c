/*
 * Reads the employeeStr and pastphoneNum extras and passes them to
 * PersonTelephoneInfosDetailToFragment.newInstance with the employee string first, the reverse of
 * the detail activity's order.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonTelephoneInfosDetailToFragment;

public class PersonTelephoneInfosDetailToActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		String employeeStr = getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosTwoDetailToFragment.employeeStr");
		String pastPhoneNum = getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosTwoDetailToFragment.pastphoneNum");
		
		return PersonTelephoneInfosDetailToFragment.newInstance(employeeStr,pastPhoneNum);
	}

}
