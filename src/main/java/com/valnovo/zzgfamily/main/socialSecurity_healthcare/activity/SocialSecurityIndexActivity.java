/*
 * Hosts a SocialSecurityIndexFragment under a fixed title; nothing is read from the launching
 * intent, so any extras are ignored.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.SocialSecurityIndexFragment;

public class SocialSecurityIndexActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        setTitle("五险一金业务申请");

        return new SocialSecurityIndexFragment();
    }
}
