/*
 * Result callback that stores the request code on the leave-detail fragment, then starts the given
 * intent for a result with that same code.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.pubModel.affix.ResultCallback;

final class ActivityStartForResultCallback implements ResultCallback {

    private ApplyLeaveDetailFragmentNew fragment;

    ActivityStartForResultCallback(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Intent result, Integer code) {
        // Set before the launch, so the field already holds the code when startActivityForResult
        // runs.
        fragment.scanRequestCode = code;
        // The Integer code is unboxed here, so a null code throws NullPointerException.
        fragment.startActivityForResult(result, code);
    }
}
