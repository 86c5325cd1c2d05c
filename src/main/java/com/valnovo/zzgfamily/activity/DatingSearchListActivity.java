/*
 * Passes a search keyword and a JSON string from the intent to DatingSearchListFragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingSearchListFragment;

public class DatingSearchListActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        // Either value is null when the caller omits it, and the keyword key must match this full
        // literal exactly.
        return DatingSearchListFragment.newInstance(
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.fragment.DatingSearchListFragment.keyword"),
                getIntent().getStringExtra("jsonStr"));
    }
}
