/*
 * Single-fragment screen whose createFragment returns a new VoteItemFragment with no arguments
 * set.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.VoteItemFragment;

public class VoteItemActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new VoteItemFragment();
	}

}
