/*
 * Returns a new argument-free PromoterStatisticFragment from createFragment, the only method this
 * SingleFragmentActivity subclass overrides.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.PromoterStatisticFragment;

public class PromoterStatisticActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new PromoterStatisticFragment();	
		}

}
