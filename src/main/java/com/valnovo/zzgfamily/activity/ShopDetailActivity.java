package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ShopDetailFragment;

/**
 * Single-fragment host for ShopDetailFragment; it reads no extras.
 */
public class ShopDetailActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new ShopDetailFragment();
	}

}
