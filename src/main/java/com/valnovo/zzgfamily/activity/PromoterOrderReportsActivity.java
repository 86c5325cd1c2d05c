/*
 * Passes the int report type extra to PromoterOrderReportsFragment.newInstance. When the intent
 * lacks that extra, the fragment receives -1 instead.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PromoterOrderReportsFragment;

public class PromoterOrderReportsActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		Intent intent = getIntent();
		int reportType = intent.getIntExtra("PromoterOrderReportsFragment.reprot_type", -1);
		return PromoterOrderReportsFragment.newInstance(reportType);
	}

	
}
