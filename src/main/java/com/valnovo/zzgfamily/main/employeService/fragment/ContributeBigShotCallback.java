/*
 * Handles the server reply for the user's contribution rank: it parses the JSON, reads its
 * contributeUserInfo object and passes the result to the rank fragment to show.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

final class ContributeBigShotCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeBigShotRankFragment fragment;

    ContributeBigShotCallback(ContributeBigShotRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        // On a failed request nothing is called, so the rank view keeps what it showed before.
        if (success) {
            JSONObject jb = JSONObject.parseObject(response);
            JSONObject jo = jb.getJSONObject("contributeUserInfo");
            ContributeUserInfo cu = null;
            if (jo != null) {
                cu = JSONObject.parseObject(JSONObject.toJSONString(jo), ContributeUserInfo.class);
            } else {
                // A reply without the object still updates the view, using an empty
                // ContributeUserInfo, so showUserRank never receives null from here.
                cu = new ContributeUserInfo();
            }
            fragment.showUserRank(cu);
        }
    }
}
