package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.LibraryPersonInfoFragment;

/**
 * Hosts LibraryPersonInfoFragment: the user's library page (recent reading, loans, reservations).
 */
public class LibraryPersonInfoActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new LibraryPersonInfoFragment();
    }
}
