/*
 * Supplies its content through createFragment, which returns a new DatingFindActiveAllListFragment
 * with no arguments each time it is called; nothing is read from the intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingFindActiveAllListFragment;

/**
 * All public dating notices, opened from the find screen's "look more".
 */
public class DatingFindActiveAllListActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new DatingFindActiveAllListFragment();
    }
}
