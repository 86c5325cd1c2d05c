/*
 * Screen that builds AffairsAndResDetailFragment from the dish JSON in its launching intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.AffairsAndResDetailFragment;

/**
 * 菜品详情: hosts one dish, passed as JSON under the dishInfoStr key.
 */
public class AffairsAndResDetailActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        // This key has no package prefix, unlike other screens' keys, so the sender must use
        // exactly this string; absent means null.
        return AffairsAndResDetailFragment.newInstance(
                getIntent().getStringExtra("AffairsAndResDetailFragment.dishInfoStr"));
    }
}
