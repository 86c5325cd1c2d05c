package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.InReJobsListFragement;

/**
 * Hosts InReJobsListFragement for the job type ("招募" or "推荐") passed as InReJobsListActivity.type.
 */
public class InReJobsListActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return InReJobsListFragement.newInstance(getIntent().getStringExtra("InReJobsListActivity.type"));
	}
}
