/*
 * Click listener whose onClick does nothing at all.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
