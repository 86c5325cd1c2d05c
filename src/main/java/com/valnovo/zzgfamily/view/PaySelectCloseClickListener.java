/*
 * Close handler for a PaySelectView built on ButterKnife's DebouncingOnClickListener. Each
 * accepted click calls onCloseClick(), while rapid repeat clicks are dropped.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PaySelectCloseClickListener extends DebouncingOnClickListener {

    private PaySelectView paySelectView;

    PaySelectCloseClickListener(PaySelectView paySelectView) {
        this.paySelectView = paySelectView;
    }

    @Override
    public final void doClick(View v) {
        paySelectView.onCloseClick();
    }
}
