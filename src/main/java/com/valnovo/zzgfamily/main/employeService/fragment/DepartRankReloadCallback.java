/*
 * Reloads the department ranking from a successful reply's contributeUserInfoList array. The
 * parsing and list handling match DepartRankListCallback. A reply without the array leaves an
 * empty ranking, and a failed request changes nothing.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

import java.util.ArrayList;
import java.util.List;

final class DepartRankReloadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeDepartRankFragment fragment;

    DepartRankReloadCallback(ContributeDepartRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean isSucess, String response, HttpJsonAsyncOptions options) {
        if (isSucess) {
            JSONObject responseObject = JSONObject.parseObject(response);
            JSONArray arr = responseObject.getJSONArray("contributeUserInfoList");
            List<ContributeUserInfo> userInfos = arr != null ? JSONArray.parseArray(JSONArray.toJSONString(arr), ContributeUserInfo.class) :
                    new ArrayList<ContributeUserInfo>();
            // Clearing before adding means entries from an earlier load never mix with the new
            // ones; an empty reply leaves zero rows.
            fragment.items.clear();
            fragment.items.addAll(userInfos);
            fragment.adapter.setNewData(fragment.items);
        }
    }
}
