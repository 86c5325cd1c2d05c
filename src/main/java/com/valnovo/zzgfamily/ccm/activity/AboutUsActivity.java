/*
 * Supplies a new AboutUsFragment as the one fragment that the single-fragment base activity shows
 * for the about-us screen.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.AboutUsFragment;

public class AboutUsActivity extends SingleFragmentActivity {

	@Override
	protected final CcmFragment createFragment() {
		return new AboutUsFragment();
	}

}
