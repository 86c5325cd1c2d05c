/*
 * Click handler that closes the activity hosting the given ActivityPartyDetailFragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ActivityPartyBackClickListener implements View.OnClickListener {
    private ActivityPartyDetailFragment fragment;

    ActivityPartyBackClickListener(ActivityPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

       // The fragment must still be attached, because getActivity() returns null once it is
       // detached.
       fragment.getActivity().finish();
    }
}
