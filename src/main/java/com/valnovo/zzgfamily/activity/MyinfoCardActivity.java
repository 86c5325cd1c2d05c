/*
 * Hosts MyinfoCardFragment and hands it the launching intent's UserInfoFragment.userinfo string
 * extra, which arrives as null when missing.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.MyinfoCardFragment;

public class MyinfoCardActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return MyinfoCardFragment.newInstance(getIntent().getStringExtra("com.valnovo.zzgfamily.activity.UserInfoFragment.userinfo"));
    }
    
}
