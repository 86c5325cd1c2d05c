/*
 * Passes the emp_no extra to GestureValidPasswordFragment. Its key keeps the fujinfamily package
 * prefix, so senders must use that exact literal, and a missing value becomes null.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.GestureValidPasswordFragment;

public class GestureValidPasswordActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return GestureValidPasswordFragment.newInstance(
                getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.GestureValidPasswordFragment.emp_no"));
    }
}
