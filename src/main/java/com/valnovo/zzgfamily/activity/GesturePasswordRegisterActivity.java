/*
 * Passes the emp_no extra to GesturePasswordRegisterFragment. Its key keeps the fujinfamily
 * package prefix, so senders must use that exact literal, and a missing value becomes null.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.GesturePasswordRegisterFragment;

public class GesturePasswordRegisterActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return GesturePasswordRegisterFragment.newInstance(
                getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.GesturePasswordRegisterFragment.emp_no"));
    }
}
