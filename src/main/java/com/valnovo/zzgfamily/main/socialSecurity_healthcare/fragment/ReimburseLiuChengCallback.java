/*
 * Puts the loaded text into the fragment's mLiuChengTxt view; a null result leaves the current
 * text in place. A non-String result fails the cast.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.util.ResultCallback;

final class ReimburseLiuChengCallback implements ResultCallback {
    private ReimburseArchiveFragment fragment;

    ReimburseLiuChengCallback(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        if (result != null)
            fragment.mLiuChengTxt.setText((String) result);
    }
}
