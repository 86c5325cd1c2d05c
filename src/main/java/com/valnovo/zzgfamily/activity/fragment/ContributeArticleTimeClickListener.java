/*
 * Routes clicks to the fragment's onArticleTimeClick. The ButterKnife debouncing base class
 * swallows rapid repeat clicks before doClick runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ContributeArticleTimeClickListener extends DebouncingOnClickListener {
    private IWantContributeFragment fragment;

    ContributeArticleTimeClickListener(IWantContributeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onArticleTimeClick();
    }
}
