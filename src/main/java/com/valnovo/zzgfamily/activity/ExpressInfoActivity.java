/*
 * Hosts a new ExpressInfoFragment and reads nothing from the intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ExpressInfoFragment;

public class ExpressInfoActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new ExpressInfoFragment();
    }
}
