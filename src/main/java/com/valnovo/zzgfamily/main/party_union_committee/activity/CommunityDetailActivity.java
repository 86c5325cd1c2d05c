/*
 * Hosts CommunityDetailFragment, copying the club JSON string from the intent extra
 * "CommunityDetailFragment.communityStr" into the fragment's arguments under the same key. An
 * absent extra arrives as null.
 */
package com.valnovo.zzgfamily.main.party_union_committee.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.party_union_committee.fragment.CommunityDetailFragment;

/**
 * Hosts one club, passed as JSON under "CommunityDetailFragment.communityStr".
 */
public class CommunityDetailActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return CommunityDetailFragment.newInstance(getIntent().getStringExtra("CommunityDetailFragment.communityStr"));
    }
}
