/*
 * Hosts a single LoginBundFragment inside a SingleFragmentActivity frame, supplying it through the
 * createFragment hook.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.pubModel.fragment.LoginBundFragment;

public class LoginBundActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new LoginBundFragment();
    }
}
