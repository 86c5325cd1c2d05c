/*
 * Click listener whose body is empty, so it consumes taps with no effect.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

/**
 * 点击不做任何处理
 */
final class EmptyClickListener implements View.OnClickListener {

    public final void onClick(View v) {
    }
}
