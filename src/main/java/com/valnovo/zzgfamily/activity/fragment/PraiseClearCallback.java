/*
 * On a successful reply, clears the user praise id on the fragment's dishInfo. A failed reply
 * leaves the id unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class PraiseClearCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    //清空点赞记录！
    private AffairsAndResDetailFragment fragment;
    PraiseClearCallback(AffairsAndResDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void callback(boolean success, String responseMessage, HttpJsonAsyncOptions options) {
        if (success) {
            this.fragment.dishInfo.setUserPraiseId(null);
        }
    }
}
