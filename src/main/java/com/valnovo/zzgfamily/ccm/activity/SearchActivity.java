/*
 * Search screen whose fragment is built from a search type and a search key read from the
 * launching intent.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.Intent;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.SearchFragment;

public class SearchActivity extends SingleFragmentActivity {

	@Override
	protected final CcmFragment createFragment() {
		Intent intent = getIntent();
		String searchKey = intent
				.getStringExtra("com.valnovo.zzgfamily.ccm.activity.SearchFragment.search_key");

		// search_type defaults to 0 when absent, while a missing search_key reaches newInstance as
		// null.
		return SearchFragment.newInstance(intent.getIntExtra(
				"com.valnovo.zzgfamily.ccm.activity.SearchFragment.search_type", 0), searchKey);
	}

}
