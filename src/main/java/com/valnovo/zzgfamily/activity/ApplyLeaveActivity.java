/*
 * Screen that shows a new ApplyLeaveFragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ApplyLeaveFragment;

/**
 * The employee's leave requests (menu M0013).
 */
public class ApplyLeaveActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new ApplyLeaveFragment();
    }
}
