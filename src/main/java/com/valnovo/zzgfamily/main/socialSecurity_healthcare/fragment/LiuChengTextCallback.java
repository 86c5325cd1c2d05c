/*
 * Shows the received text in InsuReimburseFragment's mLiuChengTxt; a null result leaves the
 * current text as it is.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.util.ResultCallback;

/**
 * 保障理赔申请       流程文本回调
 */
final class LiuChengTextCallback implements ResultCallback {

    private InsuReimburseFragment fragment;

    LiuChengTextCallback(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        if (result != null) {
            // A non-null result must be a String, or the cast throws.
            this.fragment.mLiuChengTxt.setText((String) result);
        }
    }
}
