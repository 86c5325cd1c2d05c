/*
 * Forwards debounced clicks to the search fragment's onClick and passes the clicked view along.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchClickListener extends DebouncingOnClickListener {
    private ContributeSearchFragment fragment;

    SearchClickListener(ContributeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
