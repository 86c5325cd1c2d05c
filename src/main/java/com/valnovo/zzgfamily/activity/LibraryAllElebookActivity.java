package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LibraryAllElebookFragment;

/**
 * Hosts LibraryAllElebookFragment: the e-book library (menu M0055).
 */
public class LibraryAllElebookActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new LibraryAllElebookFragment();
    }
}
