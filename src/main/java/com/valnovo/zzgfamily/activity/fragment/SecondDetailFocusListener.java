/*
 * Focus handler for the second detail field of the proof form. When focus leaves, the text is
 * right-aligned. When focus arrives and the trimmed text is empty, the field is left-aligned and
 * its error view is shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class SecondDetailFocusListener implements View.OnFocusChangeListener {

    private ProveOpenDetailFragment fragment;

    SecondDetailFocusListener(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.secondDetailEdit.setGravity(Gravity.RIGHT);
        } else {
            String source = fragment.secondDetailEdit.getText().toString().trim();
            // Whitespace-only input counts as empty because of the trim.
            if (source == null || "".equals(source)) {
                fragment.secondDetailEdit.setGravity(Gravity.LEFT);
                fragment.secondDetailError.setVisibility(View.VISIBLE);
            } else {
                // Filled input stays right-aligned even while it is being edited.
                fragment.secondDetailEdit.setGravity(Gravity.RIGHT);
            }
        }
    }
}
