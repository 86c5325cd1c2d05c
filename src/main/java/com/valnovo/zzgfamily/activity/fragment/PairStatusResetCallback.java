/*
 * On success, puts the card back to its starting layout, with only the accept layout showing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PairStatusResetCallback implements HttpJsonOptionsCallback {
    private DatingMemCardFragment fragment;

    PairStatusResetCallback(DatingMemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // Hiding the reject layout makes the next pair click show the confirmation dialog.
            fragment.acceptLayout.setVisibility(View.VISIBLE);
            fragment.statusLayout.setVisibility(View.GONE);
            fragment.rejectLayout.setVisibility(View.GONE);
        }
    }
}
