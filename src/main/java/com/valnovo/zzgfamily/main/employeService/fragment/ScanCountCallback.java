/*
 * After the server accepts a view, it adds one to the stored browse count, shows the new value and
 * calls returnResult; a failed request is ignored.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ScanCountCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeMainTextFragment fragment;

    ScanCountCallback(ContributeMainTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions options) {
        if (isSucess) {
            // Counted on the client, so a stored count of 12 is shown as 13 without reading the
            // reply.
            fragment.contributeUserInfo.setScanNum(fragment.contributeUserInfo.getScanNum() + 1L);
            fragment.mArticleBrowseCount.setText(fragment.contributeUserInfo.getScanNum() + "");
            fragment.returnResult();
        }
    }
}
