/*
 * A click handler that keeps its CardApplyDetailFragment and calls that fragment's refreshData on
 * every click, whatever view was clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Reloads the fragment's data when clicked.
 */
final class CardApplyRefreshClickListener implements View.OnClickListener {
    private CardApplyDetailFragment fragment;

    CardApplyRefreshClickListener(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshData();
    }
}
