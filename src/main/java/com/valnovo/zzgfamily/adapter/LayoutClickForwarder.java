/*
 * Calls performClick on the given LinearLayout when any view is tapped, so the layout's own click
 * listener runs.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.LinearLayout;

final class LayoutClickForwarder implements View.OnClickListener {

    private LinearLayout layout;

    LayoutClickForwarder(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.performClick();
    }
}
