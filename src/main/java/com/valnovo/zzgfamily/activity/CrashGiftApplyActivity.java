/*
 * Supplies its content through createFragment, which returns a new CrashGiftApplyFragment with no
 * arguments each time; nothing is read from the intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.CrashGiftApplyFragment;

/**
 * The gift-money (marriage and birth) applications.
 */
public class CrashGiftApplyActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new CrashGiftApplyFragment();
    }
}
