/*
 * Supplies a new MovieSignUpFragment through the createFragment hook of the SingleFragmentActivity
 * base, and declares nothing else.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.MovieSignUpFragment;

public class MovieSignUpActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new MovieSignUpFragment();
	}

}
