/*
 * Opens an AffixDescribeFragment dialog for the given link when the description view is clicked.
 * It uses the support fragment manager of the activity held by the owning AffixDemandCallback.
 */
package com.valnovo.zzgfamily.util;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.valnovo.zzgfamily.pubModel.fragment.AffixDescribeFragment;

final class AffixDescribeClickListener implements View.OnClickListener {
    private AffixDemandCallback owner;
    private String url;

    AffixDescribeClickListener(AffixDemandCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws unless that activity is a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) this.owner.activity).getSupportFragmentManager();
        AffixDescribeFragment.newInstance(this.url).show(fm, "Dialog");
    }
}
