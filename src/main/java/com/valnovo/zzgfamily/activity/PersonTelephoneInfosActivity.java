/*
 * Passes one string extra, read under its long key, to PersonalTelephoneInfosFragment.newInstance.
 * getStringExtra yields null when the extra is absent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonalTelephoneInfosFragment;

public class PersonTelephoneInfosActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return PersonalTelephoneInfosFragment.newInstance(getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoFragment.PersonalInfoApplyBstr"));
	}	

}
