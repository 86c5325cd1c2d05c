/*
 * Passes one string extra, read under its long key, to PersonContactInfosFragment.newInstance.
 * getStringExtra yields null when that extra is absent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonContactInfosFragment;

public class PersonContactInfosActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return PersonContactInfosFragment.newInstance(getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosFourFragment.PersonalInfoApplyBstr"));
	}

}
