/*
 * Supplies a new OpenAllEvolutionFragment as the single fragment shown by the base activity.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.OpenAllEvolutionFragment;

public class OpenAllEvolutionActivity extends SingleFragmentActivity {

	@Override
	protected final CcmFragment createFragment() {
		return new OpenAllEvolutionFragment();
	}

}
