/*
 * Returns a new argument-free PolicyFragment from createFragment, the only method this
 * SingleFragmentActivity subclass overrides.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PolicyFragment;

public class PolicyActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new PolicyFragment();
	}

}
