package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.AboutFragment;

/**
 * Hosts AboutFragment.
 */
public class AboutActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new AboutFragment();
    }
}
