/*
 * Single-fragment screen hosting a new VoteItemOptionFragment; it adds no arguments, title or
 * behaviour of its own.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.VoteItemOptionFragment;

public class VoteItemOptionActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new VoteItemOptionFragment();
	}

}
