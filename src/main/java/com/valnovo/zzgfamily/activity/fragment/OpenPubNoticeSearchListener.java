/*
 * Click listener that starts SearchPubNoticeActivity from the fragment's activity context.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.SearchPubNoticeActivity;

/**
 * Opens the notice search screen, launched from the fragment so results return to it.
 */
final class OpenPubNoticeSearchListener implements View.OnClickListener {

    private PubNoticeFragment fragment;

    OpenPubNoticeSearchListener(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SearchPubNoticeActivity.class);
        // A plain startActivity with no request code or extras, so the search screen gets no state
        // from this fragment.
        fragment.startActivity(intent);
    }
}
