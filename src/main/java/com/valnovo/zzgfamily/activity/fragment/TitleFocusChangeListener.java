/*
 * Sets the title field's alignment by focus: right-aligned when it loses focus or gains it while
 * holding text, left-aligned when it gains focus empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class TitleFocusChangeListener implements View.OnFocusChangeListener {

    private ProveOpenDetailFragment fragment;

    TitleFocusChangeListener(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // An empty focused field starts at the left edge, while filled text stays aligned
            // right.
            if (fragment.titleText.getText().toString().trim() != null && !"".equals(fragment.titleText.getText().toString().trim())) {
                fragment.titleText.setGravity(Gravity.RIGHT);
            } else {
                fragment.titleText.setGravity(Gravity.LEFT);
            }
        } else {
            fragment.titleText.setGravity(Gravity.RIGHT);
        }
    }
}
