/*
 * Sends every click on its view to the SearchBarLayout's cancelFocus(), whatever view was clicked.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

final class SearchBarCancelClickListener implements View.OnClickListener {

    private SearchBarLayout layout;

    SearchBarCancelClickListener(SearchBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        layout.cancelFocus();
    }

}
