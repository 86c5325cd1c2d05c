/*
 * Back-button listener for PubNoticeFragment. It holds the fragment rather than the activity, so
 * it finishes whichever activity hosts the fragment at the moment of the tap.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Closes the host activity. getActivity() must not be null, so the fragment must still be
 * attached.
 */
final class PubNoticeBackClickListener implements View.OnClickListener {

    private PubNoticeFragment fragment;

    PubNoticeBackClickListener(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
