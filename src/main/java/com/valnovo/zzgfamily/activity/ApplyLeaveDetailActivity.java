package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew;

/**
 * The leave form: a new request, or the request passed as JSON in the LeaveApplyBStr extra.
 */
public class ApplyLeaveDetailActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return ApplyLeaveDetailFragmentNew.newInstance(
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.LeaveApplyBStr"),
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.AgentNo"));
    }
}
