/*
 * Tab click handler. Only when a callback is set does it apply the selected style and report the
 * tab index and its items entry to that callback.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;
import android.widget.RadioButton;

final class TitleBarTabClickListener implements View.OnClickListener {

    private RadioButton button;
    private TitleBarHorizontalScrollView scrollView;

    TitleBarTabClickListener(TitleBarHorizontalScrollView scrollView, RadioButton button) {
        this.scrollView = scrollView;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // The RadioButton's view id serves as its index into scrollView.items.
        int pos = button.getId();
        if (null != scrollView.callback) {
            scrollView.setSelectedStyle(pos);
            scrollView.callback.itemSelected(pos, scrollView.items.get(pos));
        }
    }
}
