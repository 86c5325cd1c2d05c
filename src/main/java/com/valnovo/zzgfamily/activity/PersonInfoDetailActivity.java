/*
 * Returns a new argument-free PersonInfoDetailFragment from createFragment, the only method this
 * SingleFragmentActivity subclass overrides.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonInfoDetailFragment;

public class PersonInfoDetailActivity extends SingleFragmentActivity {
	
	@Override
	protected final Fragment createFragment() {
		return new PersonInfoDetailFragment();
	}
}
