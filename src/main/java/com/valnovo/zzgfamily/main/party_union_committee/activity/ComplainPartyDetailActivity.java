/*
 * Builds ComplainPartyDetailFragment from two intent extras, the complaint type and the saved
 * record's JSON. A null record string makes the fragment show an empty form, while a non-null one
 * opens that record read-only.
 */
package com.valnovo.zzgfamily.main.party_union_committee.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.party_union_committee.fragment.ComplainPartyDetailFragment;

/**
 * Hosts one complaint: a new form, or the record passed as JSON under "ComplainPartystr".
 */
public class ComplainPartyDetailActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return ComplainPartyDetailFragment.newInstance(
                getIntent().getStringExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type"),
                getIntent().getStringExtra("ComplainPartystr"));
    }
}
