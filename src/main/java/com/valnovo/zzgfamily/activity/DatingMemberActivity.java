/*
 * Hosts one DatingMemberFragment built from the Intent's employee-number extra; when the extra is
 * missing, getStringExtra hands null to newInstance.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMemberFragment;

public class DatingMemberActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return DatingMemberFragment.newInstance(getIntent().getStringExtra("DatingMemberFragment.Member_EmpNo"));
    }
}
