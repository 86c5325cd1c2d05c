/*
 * Screen that shows a new AffairsAndResFragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.AffairsAndResFragment;

/**
 * 菜谱查询: hosts the canteen menu; it takes no extras.
 */
public class AffairsAndResActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new AffairsAndResFragment();
    }
}
