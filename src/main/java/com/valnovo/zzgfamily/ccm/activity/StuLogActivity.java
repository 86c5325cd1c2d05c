/*
 * Supplies a new StuLogFragment as the single fragment that the base activity shows.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.StuLogFragment;

public class StuLogActivity extends SingleFragmentActivity {

	@Override
	protected final CcmFragment createFragment() {
		return new StuLogFragment();
	}

}
