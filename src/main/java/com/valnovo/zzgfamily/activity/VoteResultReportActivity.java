/*
 * Single-fragment screen that returns a new VoteResultReportFragment and adds no arguments, title
 * or key handling.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.VoteResultReportFragment;

public class VoteResultReportActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new VoteResultReportFragment();
	}

}
