/*
 * Routes a debounced click to the fragment's onSaveClick. Repeat clicks fired before the first is
 * handled are dropped by the base class.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ContributeSaveClickListener extends DebouncingOnClickListener {
    private IWantContributeFragment fragment;

    ContributeSaveClickListener(IWantContributeFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public void doClick(View v) {
        this.fragment.onSaveClick();
    }
}
