package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LibraryBookRecordPreFragment;

/**
 * Hosts LibraryBookRecordPreFragment: the user's book loan history.
 */
public class LibraryBookRecordPreActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new LibraryBookRecordPreFragment();
    }
}
