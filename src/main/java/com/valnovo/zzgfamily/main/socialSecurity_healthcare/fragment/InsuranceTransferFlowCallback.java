/*
 * Writes a String result into InsuranceTransferFragment's mLiuChengTxt text view.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.util.ResultCallback;

final class InsuranceTransferFlowCallback implements ResultCallback {
    private InsuranceTransferFragment fragment;

    /**
     * 类对象的构造方法
     *
     * @param fragment
     */
    InsuranceTransferFlowCallback(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // A null result leaves the current text unchanged; a non-null result must be a String or
        // the cast throws.
        if (result != null)
            fragment.mLiuChengTxt.setText((String) (result));
    }
}
