package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LibraryEbookRecordFragment;

/**
 * Hosts LibraryEbookRecordFragment: the user's e-book reading records.
 */
public class LibraryEbookRecordActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new LibraryEbookRecordFragment();
    }
}
