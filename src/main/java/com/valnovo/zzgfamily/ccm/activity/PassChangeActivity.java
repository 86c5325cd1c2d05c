/*
 * Supplies a new PassChangeFragment as the single fragment that the base activity shows.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.PassChangeFragment;

public class PassChangeActivity extends SingleFragmentActivity{

	@Override
	protected final CcmFragment createFragment() {
		return new PassChangeFragment();
	}
}
