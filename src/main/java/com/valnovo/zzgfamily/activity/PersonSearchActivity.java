/*
 * Passes the target type extra to PersonSerchFragment.newInstance. The intent must carry extras,
 * because getExtras() returns null otherwise and the call fails.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonSerchFragment;

/**
 * Activity for search
 */
public class PersonSearchActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return PersonSerchFragment.newInstance(getIntent().getExtras().getString("PersonSerchFragment.target_type"));
	}

}
