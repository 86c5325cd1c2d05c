/*
 * Opens ComplainPartyActivity on click, building the intent from the fragment's context field and
 * starting it through the fragment itself.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyActivity;

final class ComplainClickListener implements View.OnClickListener {
    private AffairsAndResFragment fragment;

    ComplainClickListener(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.fragment.context, ComplainPartyActivity.class);
        this.fragment.startActivity(intent);
    }
}
