/*
 * Screen that builds ActivityPartyDetailFragment from the activity JSON string carried in the
 * launching intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ActivityPartyDetailFragment;

/**
 * Hosts ActivityPartyDetailFragment, the sign-up form of the activity passed as a JSON string extra.
 */
public class ActivityPartyDetailActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        // The key must match the sender's exactly; a missing extra passes null to newInstance.
        return ActivityPartyDetailFragment.newInstance(getIntent().getStringExtra(
                "com.valnovo.zzgfamily.activity.fragment.ActivityPartyDetailFragment.activitystr"));
    }
}
