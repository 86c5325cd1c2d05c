/*
 * Hosts a new DisReportDetailFragment and reads nothing from the intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DisReportDetailFragment;

public class DisReportDetailActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new DisReportDetailFragment();
    }
}
