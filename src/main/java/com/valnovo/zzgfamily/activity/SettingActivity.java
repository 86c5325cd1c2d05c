/*
 * Single-fragment screen whose createFragment builds a new SettingFragment without reading any
 * intent extras.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.SettingFragment;

public class SettingActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new SettingFragment();
    }
}
