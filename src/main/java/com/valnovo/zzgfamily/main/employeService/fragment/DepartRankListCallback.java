/*
 * Replaces the department ranking with the contributeUserInfoList array from a successful reply. A
 * missing array empties the list, and a failed request leaves it as it is. The logic matches
 * DepartRankReloadCallback.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

import java.util.ArrayList;
import java.util.List;

final class DepartRankListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeDepartRankFragment fragment;

    DepartRankListCallback(ContributeDepartRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions httpAsyncOptions) {
        if (isSucess) {
            JSONObject responseObject = JSONObject.parseObject(response);

            JSONArray arr = responseObject.getJSONArray("contributeUserInfoList");
            List<ContributeUserInfo> userInfos = arr != null ? JSONArray.parseArray(JSONArray.toJSONString(arr), ContributeUserInfo.class) : new ArrayList<ContributeUserInfo>();
            // The fragment's items list is cleared and refilled in place, then that same instance
            // is given to the adapter, so the adapter and the fragment keep sharing one list.
            fragment.items.clear();
            fragment.items.addAll(userInfos);
            fragment.adapter.setNewData(fragment.items);
        }
    }
}
