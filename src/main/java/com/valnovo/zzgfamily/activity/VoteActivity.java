/*
 * Single-fragment screen that sets the title to 投票 while creating the VoteFragment it hosts.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.VoteFragment;

public class VoteActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		setTitle("投票");
		return new VoteFragment();
	}

}
