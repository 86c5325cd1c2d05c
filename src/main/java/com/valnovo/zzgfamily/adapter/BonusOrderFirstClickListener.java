/*
 * Handles taps on a bonus order row's buy button by doing nothing.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

final class BonusOrderFirstClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {

    }
}
