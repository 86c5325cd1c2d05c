/*
 * Listens for a login result and, only when it equals 1, starts a GET to the pending-count URL;
 * WaitNumCallback then updates the badges on the same DatingMemberMainFragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginResultListener;
import com.valnovo.zzgfamily.util.RequestType;

/**
 * 结果为1时刷新待处理数量
 */

final class WaitNumRefreshListener implements LoginResultListener {
    /**
     * Package-visible so that WaitNumCallback can reach the fragment's badges.
     */
    final DatingMemberMainFragment fragment;

    WaitNumRefreshListener(DatingMemberMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int result) {
        if (result == 1) {
            // The request carries the token that AppHelper.getToken returns for the fragment's
            // activity.
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, RequestType.GET, Urls.queryWaitNum.getValue(), null, null, AppHelper.getToken((Context) fragment.getActivity()), null, new WaitNumCallback(this));
            HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
        }
    }
}
