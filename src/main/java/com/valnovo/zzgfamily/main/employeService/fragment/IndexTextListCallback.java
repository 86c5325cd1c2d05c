/*
 * Parses a page of contributions for the index list from a successful reply. It sets each entry's
 * subject according to whether the fragment has a type number, stores the reported total and
 * passes the page to the fragment's static updateListData. A failed request changes nothing.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

import java.util.ArrayList;
import java.util.List;

final class IndexTextListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeIndexTextListFragment fragment;

    IndexTextListCallback(ContributeIndexTextListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean isSucess, String response, HttpJsonAsyncOptions options) {
        if (isSucess) {
            JSONObject responseObject = JSONObject.parseObject(response);
            JSONArray arr = responseObject.getJSONArray("contributeUserInfoList");
            List<ContributeUserInfo> userInfos = null;
            if (arr != null && arr.size() > 0) {
                userInfos = JSONArray.parseArray(JSONArray.toJSONString(arr),
                        ContributeUserInfo.class);
                // With no typeNo, each entry gets the same fixed subject label; with a typeNo,
                // each subject is set to null, replacing whatever the server sent.
                if (fragment.typeNo == null)
                    for (ContributeUserInfo ui : userInfos)
                        ui.setSubject("每日更新");
                else
                    for (ContributeUserInfo ui : userInfos)
                        ui.setSubject(null);
            } else
                userInfos = new ArrayList<>();
            //获取总数
            fragment.totalCount = responseObject.getInteger("total");
            // This call is also reached for a missing or empty array, with an empty list rather
            // than null.
            ContributeIndexTextListFragment.updateListData(fragment, userInfos);
        }
    }
}
