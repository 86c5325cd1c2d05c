/*
 * Reads two string extras, the apply string and the h5 string, and passes them in that order to
 * PersondegreeInfosFragment.newInstance.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersondegreeInfosFragment;

public class PersonDegreeInfosActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		String applyStr = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosFiveFragment.PersonalInfoApplyBstr");
		String h5Str = getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosFiveFragment.h5");
		return PersondegreeInfosFragment.newInstance(applyStr,h5Str);
	}
	
	/**
	 * The body is empty and does not call super, so nothing, including fragment state, is written
	 * to outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// instance state is not saved
	}

}
