/*
 * Shows the courseware list for one class, built from the class number and class name passed in
 * the launching intent.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.os.Bundle;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.CoursewareListFragment;

public class CoursewareListActivity extends SingleFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final CcmFragment createFragment() {
		// Both values are read with getStringExtra, so a missing key hands null to newInstance.
		return CoursewareListFragment.newInstance(getIntent().getStringExtra(
				"com.valnovo.zzgfamily.ccm.activity.CoursewareListFragment.class_no"), getIntent()
				.getStringExtra("com.valnovo.zzgfamily.ccm.activity.CoursewareListFragment.class_name"));
	}

}
