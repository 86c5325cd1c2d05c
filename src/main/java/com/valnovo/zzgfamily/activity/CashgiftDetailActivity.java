/*
 * Screen hosting the CashgiftApplyDetialFragment and handing every back press to it.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.CashgiftApplyDetialFragment;

/**
 * One gift-money application ("fragment.cashgift"), or a new one; back asks first while it is
 * being edited.
 */
public class CashgiftDetailActivity extends SingleFragmentActivity {

    private CashgiftApplyDetialFragment fragment;

    @Override
    protected Fragment createFragment() {
        // Kept so that onBackPressed can reach this same fragment.
        fragment = CashgiftApplyDetialFragment.newInstance();
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // The default back is never called here; the fragment alone decides whether the screen
        // closes.
        fragment.onBackPressedAction();
    }
}
