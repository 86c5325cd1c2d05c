/*
 * Shows one courseware's detail by passing the courseware_no string extra from the launching
 * intent to DetailFragment.newInstance, which receives null if it is absent.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.DetailFragment;

public class DetailActivity extends SingleFragmentActivity {

	@Override
	protected final CcmFragment createFragment() {
		return DetailFragment.newInstance(getIntent().getStringExtra(
				"com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no"));
	}

}
