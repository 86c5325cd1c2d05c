/*
 * Single-fragment screen hosting a fresh VoteDetailFragment; no intent extras are read or passed
 * on here.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.VoteDetailFragment;

public class VoteDetailActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new VoteDetailFragment();
	}

}
