/*
 * Supplies a new RegistFragment as the single fragment that the base activity shows.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.RegistFragment;

public class RegistActivity extends SingleFragmentActivity{

	@Override
	protected final CcmFragment createFragment() {
		return new RegistFragment();
	}
}
