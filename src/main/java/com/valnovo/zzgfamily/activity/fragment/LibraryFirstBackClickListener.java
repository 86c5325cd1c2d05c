/*
 * On click, finishes the LibraryFirstFragment's activity; the clicked view is ignored, so any view
 * this is set on acts as a back control.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Closes the hosting activity when the view is clicked.
 */
final class LibraryFirstBackClickListener implements View.OnClickListener {
    private LibraryFirstFragment fragment;

    LibraryFirstBackClickListener(LibraryFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
