/*
 * Passes one string extra, read under its long key, to PersonalBaseInfoFragment.newInstance.
 * getStringExtra yields null when the extra is absent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonalBaseInfoFragment;

public class PersonBaseInfosActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return PersonalBaseInfoFragment.newInstance(getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosOneFragment.PersonalInfoApplyBstr"));
	}

}
