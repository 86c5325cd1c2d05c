/*
 * Passes the apply string extra, read under its long key, to
 * PersonMarrayInfosFragment.newInstance. The extra is null when the intent lacks it.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonMarrayInfosFragment;

public class PersonMarrayInfosActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		String applyStr = getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosThreeFragment.PersonalInfoApplyBstr");
		return PersonMarrayInfosFragment.newInstance(applyStr);
	}

}
