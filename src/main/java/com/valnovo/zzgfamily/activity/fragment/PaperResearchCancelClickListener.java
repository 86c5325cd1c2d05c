/*
 * Dialog button handler that closes the activity hosting PaperResearchDetailFragment. getActivity
 * must return non-null, so the fragment has to be attached.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class PaperResearchCancelClickListener implements DialogInterface.OnClickListener {

    private PaperResearchDetailFragment fragment;

    PaperResearchCancelClickListener(PaperResearchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finish();
    }
}
