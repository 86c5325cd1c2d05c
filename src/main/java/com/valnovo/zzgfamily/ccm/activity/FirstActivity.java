/*
 * Entry screen showing FirstFragment. Pressing back shuts down the whole application through the
 * application object's exitApp, rather than only closing this screen.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.FirstFragment;

public class FirstActivity extends SingleFragmentActivity {

	@Override
	protected final CcmFragment createFragment() {
		return new FirstFragment();
	}

	@Override
	public void onBackPressed() {
		// The cast requires the application context to be a CrashApplication.
		CrashApplication application = (CrashApplication) getApplicationContext();
		application.exitApp();

	}

}
