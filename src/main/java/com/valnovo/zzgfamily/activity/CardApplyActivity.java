/*
 * Screen that shows a new CardApplyFragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.CardApplyFragment;

/**
 * The salary card applications.
 */
public class CardApplyActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new CardApplyFragment();
    }
}
