/*
 * Forwards taps on a row's sign button to the adapter's action listener, read at click time;
 * nothing happens while none is set.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

final class SignButtonClickListener implements View.OnClickListener {

    private SpecialWomanApplyAdapter adapter;

    SignButtonClickListener(SpecialWomanApplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAction();
        }
    }

}
