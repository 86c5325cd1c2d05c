/*
 * Returns a new argument-free PayFragment from createFragment, the only method this
 * SingleFragmentActivity subclass overrides.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PayFragment;

/**
 * 在线缴费活动
 */
public class PayActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new PayFragment();
	}
}
