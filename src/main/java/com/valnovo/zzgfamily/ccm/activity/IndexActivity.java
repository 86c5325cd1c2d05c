/*
 * Index screen whose fragment is built from an integer type extra; back exits the whole
 * application through exitApp.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.IndexFragment;

public class IndexActivity extends SingleFragmentActivity {

	@Override
	protected final CcmFragment createFragment() {
		// getExtras() returns null when the intent carries no extras, which throws here; with
		// extras but no type key, getInt yields 0.
		return IndexFragment.newInstance(getIntent().getExtras().getInt("com.valnovo.zzgfamily.ccm.activity.fragment.type"));
	}
	
	@Override
	public void onBackPressed() {
		CrashApplication application = (CrashApplication) getApplicationContext();
		application.exitApp();

	}

}
