/*
 * Passes the club JSON from the intent extra straight to CommunityJoinFragment.newInstance. The
 * activity parses nothing itself, and a missing extra reaches the fragment as null.
 */
package com.valnovo.zzgfamily.main.party_union_committee.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.CommunityJoinFragment;

/**
 * Hosts the form to join one club, passed as JSON under "CommunityJoinFragment.communityStr".
 */
public class CommunityJoinActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return CommunityJoinFragment.newInstance(getIntent().getStringExtra("CommunityJoinFragment.communityStr"));
    }
}
