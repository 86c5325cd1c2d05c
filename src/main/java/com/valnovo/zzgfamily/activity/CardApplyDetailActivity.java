/*
 * Screen hosting a CardApplyDetailFragment that can hold back the back key.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.CardApplyDetailFragment;

/**
 * One salary card application ("debitCardApplyBstr"), or a new one; back asks first while it is
 * being edited.
 */
public class CardApplyDetailActivity extends SingleFragmentActivity {

    private CardApplyDetailFragment fragment;

    @Override
    protected Fragment createFragment() {
        // Kept so that onBackPressed can ask this same fragment.
        fragment = new CardApplyDetailFragment();
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // If confirmExit returns true the activity stays; if it returns false, or no fragment
        // exists yet, the default back runs.
        if (fragment == null || !fragment.confirmExit())
            super.onBackPressed();
    }
}
