/*
 * Finishes the activity hosting NoteCheckFragment when the back view is tapped.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/** Leaves the identity check without a result. */
final class BackClickListener implements View.OnClickListener {
    private NoteCheckFragment fragment;

    BackClickListener(NoteCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // getActivity() must return non-null, so the fragment has to be attached when the click
        // arrives.
        fragment.getActivity().finish();
    }
}
