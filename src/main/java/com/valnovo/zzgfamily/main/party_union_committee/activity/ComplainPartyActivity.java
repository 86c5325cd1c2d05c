/*
 * Reads the complaint-type string from the launching intent and hands it to
 * ComplainPartyFragment.newInstance. Callers must put the value under exactly this key string, or
 * the fragment receives null.
 */
package com.valnovo.zzgfamily.main.party_union_committee.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.party_union_committee.fragment.ComplainPartyFragment;

/**
 * Hosts the list of the user's complaints to the union; the complaint type ("", "S", "C") comes
 * in the intent.
 */
public class ComplainPartyActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return ComplainPartyFragment.newInstance(getIntent().getStringExtra(
                "com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type"));
    }
}
