/*
 * Handles the rank-list response for ContributeBigShotRankFragment. On success it parses the JSON
 * body, stores the reported total on the fragment and passes the parsed rows to showRankList; on
 * failure nothing happens.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

import java.util.ArrayList;
import java.util.List;

final class ContributeBigShotRankCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeBigShotRankFragment fragment;

    ContributeBigShotRankCallback(ContributeBigShotRankFragment contributeBigShotRankFragment) {
        fragment=contributeBigShotRankFragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject json = JSONObject.parseObject(result);
            JSONArray array = json.getJSONArray("contributeUserInfoList");
            // A missing contributeUserInfoList gives an empty list, so showRankList still runs and
            // receives zero rows.
            List<ContributeUserInfo> list = array == null ? new ArrayList<ContributeUserInfo>() : JSONArray.parseArray(JSONArray.toJSONString(array), ContributeUserInfo.class);
            // totalCount is set before showRankList is called, so it already holds the new value
            // during that call.
            fragment.totalCount = json.getInteger("total");
            fragment.showRankList(list);
        }
    }
}
