/*
 * Back-button handler: any click finishes the activity hosting the given
 * LibraryAllElebookFragment, which closes the whole screen rather than just the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class LibraryAllElebookBackClickListener implements View.OnClickListener{
    private LibraryAllElebookFragment fragment;

    LibraryAllElebookBackClickListener(LibraryAllElebookFragment libraryAllElebookFragment) {
        this.fragment = libraryAllElebookFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
