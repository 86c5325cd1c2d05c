/*
 * Activity whose only job is to host a fresh CommunityFragment through SingleFragmentActivity's
 * createFragment hook; it reads no extras.
 */
package com.valnovo.zzgfamily.main.party_union_committee.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.party_union_committee.fragment.CommunityFragment;

/**
 * Hosts the grid of the union's clubs.
 */
public class CommunityActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new CommunityFragment();
    }
}
