/*
 * Receives an intent and a request code from a ResultCallback caller. It records the code in
 * CardApplyDetailFragment.requestCode and starts the activity from the fragment, so the result
 * comes back through the fragment's onActivityResult.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.pubModel.affix.ResultCallback;

final class CardApplyActivityLauncher implements ResultCallback {
    private CardApplyDetailFragment fragment;

    CardApplyActivityLauncher(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Intent intent, Integer requestCode) {
        this.fragment.requestCode = requestCode;
        this.fragment.startActivityForResult(intent, requestCode);

    }
}
