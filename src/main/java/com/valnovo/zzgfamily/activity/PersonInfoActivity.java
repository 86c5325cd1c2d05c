/*
 * Returns a new argument-free PersonInfoFragment from createFragment, the only method this
 * SingleFragmentActivity subclass overrides.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonInfoFragment;

/**
 * 员工信息查询
 */
public class PersonInfoActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new PersonInfoFragment();
	}

}
