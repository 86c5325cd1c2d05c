/*
 * Click handler that finishes the activity hosting the LibrarySearchFragment it was built with,
 * closing the search screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class LibrarySearchFinishListener implements View.OnClickListener {
    private LibrarySearchFragment fragment;
    LibrarySearchFinishListener(LibrarySearchFragment librarySearchFragment) {
        this.fragment = librarySearchFragment;
    }
    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
