/*
 * Forwards a click on an AutoTextView to that view's textClickListener, reading the view's
 * position when the click happens rather than when the handler was made.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * Click on an AutoTextView line: hands the position of the notice shown to its OnTextClickListener.
 */
final class TextClickHandler implements View.OnClickListener {

    private AutoTextView view;

    TextClickHandler(AutoTextView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (view.textClickListener != null) {
            view.textClickListener.onClick(view.position);
        }
    }
}
