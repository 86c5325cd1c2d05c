/*
 * Supplies its content through createFragment, passing the int extra "TabPosition" to
 * DatingFindConcernsListFragment.newInstance. An intent without that extra gets position 0, which
 * picks the first list.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingFindConcernsListFragment;

/**
 * The interest lists of the find screen; the "TabPosition" extra picks the list.
 */
public class DatingFindConcernsListActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return DatingFindConcernsListFragment.newInstance(getIntent().getIntExtra("TabPosition", 0));
    }
}
