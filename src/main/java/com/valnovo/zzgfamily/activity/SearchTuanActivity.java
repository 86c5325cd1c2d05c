/*
 * Hosts a search fragment built from the search_key string extra. The extra is null unless the
 * sender used this exact key, and it reaches the fragment's factory unchanged.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.SearchTuanFragment;

public class SearchTuanActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        String searchKey = getIntent().getStringExtra("com.valnovo.fujinfamily.activity.SearchTuanFragment.search_key");
        return SearchTuanFragment.newInstance(searchKey);
    }
}
