/*
 * Click listener whose onClick has an empty body, so clicks do nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
