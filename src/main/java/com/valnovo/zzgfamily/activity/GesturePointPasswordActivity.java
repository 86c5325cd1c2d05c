/*
 * Passes the emp_no extra to GesturePointPasswordFragment. Its key uses the zzgfamily package
 * prefix, so senders must use that exact literal, and a missing value becomes null.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.GesturePointPasswordFragment;

public class GesturePointPasswordActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return GesturePointPasswordFragment.newInstance(
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.GesturePointPasswordFragment.emp_no"));
    }
}
