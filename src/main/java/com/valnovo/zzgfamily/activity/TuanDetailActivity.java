package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.TuanDetailFragment;

/**
 * Hosts a TuanDetailFragment with no arguments.
 */
public class TuanDetailActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new TuanDetailFragment();
	}

}
