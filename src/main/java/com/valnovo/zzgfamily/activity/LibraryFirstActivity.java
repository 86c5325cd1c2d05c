package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LibraryFirstFragment;

/**
 * Hosts LibraryFirstFragment.
 */
public class LibraryFirstActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new LibraryFirstFragment();
    }
}
