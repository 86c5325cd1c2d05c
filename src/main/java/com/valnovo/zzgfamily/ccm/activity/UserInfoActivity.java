/*
 * Hosts the user info fragment and keeps a reference to the instance it created.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.UserInfoFragment;

public class UserInfoActivity extends SingleFragmentActivity {

    /**
     * Set each time createFragment runs; stays null before that.
     */
    private UserInfoFragment fragment;

    @Override
    protected final CcmFragment createFragment() {
        this.fragment = new UserInfoFragment();
        return this.fragment;
    }
}
