/*
 * Takes an asynchronous result, casts it to String and shows it in the fragment's resultText; a
 * null result leaves the current text unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.ResultCallback;

final class ProveTextResultCallback implements ResultCallback {

    private ProveOpenDetailFragment fragment;

    ProveTextResultCallback(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        String text = (String) result;
        if (text != null) {
            fragment.resultText.setText(text);
        }
    }
}
