/*
 * Shows the loaded result as the fragment's mLiuChengTxt text; a null result leaves the text
 * unchanged, and any non-null result must be a String.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.util.ResultCallback;

final class ProcessTextCallback implements ResultCallback {

    private FundApplyFragment fragment;

    ProcessTextCallback(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object res) {
        if (res != null) {
            fragment.mLiuChengTxt.setText((String) res);
        }
    }
}
