/*
 * Screen that shows a new CardExceptionApplyHFragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.CardExceptionApplyHFragment;

/**
 * Card-swipe exceptions of the employee (menu M0009).
 */
public class CardExceptionApplyHActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new CardExceptionApplyHFragment();
    }
}
