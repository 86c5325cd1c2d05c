/*
 * Supplies a new MovieSignUpRecordFragment through the createFragment hook of the
 * SingleFragmentActivity base, and declares nothing else.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.MovieSignUpRecordFragment;

public class MovieSignUpRecordActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new MovieSignUpRecordFragment();
	}

}
