package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LibraryAllBookFragment;

/**
 * Hosts LibraryAllBookFragment: the library's book catalogue.
 */
public class LibraryAllBookActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new LibraryAllBookFragment();
    }
}
