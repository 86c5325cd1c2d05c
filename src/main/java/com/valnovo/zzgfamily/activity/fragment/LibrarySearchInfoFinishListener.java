/*
 * Click handler that finishes the activity hosting the LibrarySearchInfoFragment, so the attached
 * view closes the results screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class LibrarySearchInfoFinishListener implements View.OnClickListener {
    private LibrarySearchInfoFragment fragment;
    LibrarySearchInfoFinishListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
