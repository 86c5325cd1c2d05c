/*
 * Behaves like SearchClickListener: it hands debounced clicks and the clicked view to the search
 * fragment's onClick.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchClickListener2 extends DebouncingOnClickListener {
    private ContributeSearchFragment fragment;

    SearchClickListener2(ContributeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
