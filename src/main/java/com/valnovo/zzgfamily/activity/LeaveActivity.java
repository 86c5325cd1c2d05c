package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LeaveFragment;

/**
 * Leave balances by type (menu M0012).
 */
public class LeaveActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new LeaveFragment();
    }
}
