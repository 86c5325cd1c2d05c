/*
 * Screen that builds CardExceptionApplyBFragment from two intent extras.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.CardExceptionApplyBFragment;

/**
 * The request form for one card-swipe exception; the extras carry the exception as JSON and the
 * employee number it was listed for.
 */
public class CardExceptionApplyBActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        // Both keys lack a package prefix and must match the sender's exactly; a missing extra is
        // passed as null.
        return CardExceptionApplyBFragment.newInstance(
                getIntent().getStringExtra("CardExceptionApplyBFragment.exceptionApply"),
                getIntent().getStringExtra("CardExceptionApplyBFragment.exceptionEmpNo"));
    }
}
