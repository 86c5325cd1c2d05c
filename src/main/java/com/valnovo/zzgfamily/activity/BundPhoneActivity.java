/*
 * Screen that shows a new BundPhoneFragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.BundPhoneFragment;

/**
 * Hosts a BundPhoneFragment: binds a new phone number to the logged-in user.
 */
public class BundPhoneActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new BundPhoneFragment();
    }
}
