/*
 * Handles the reply to a comment page request. It parses the contMessageList array into
 * ContMessage objects and gives them to the list's adapter with the fragment's current page and a
 * page size of 10. A failed request, or a missing or empty array, leaves the list untouched.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;
import com.valnovo.zzgfamily.main.employeService.contribute.ContMessageAdapter;

import java.util.List;

final class CommentListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeCommentFragment fragment;

    CommentListCallback(ContributeCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions httpAsyncOptions) {
        if (isSucess) {
            JSONObject responseObject = JSONObject.parseObject(response);
            JSONArray arr = responseObject.getJSONArray("contMessageList");
            if (arr != null && arr.size() > 0) {
                List<ContMessage> lists = JSONArray.parseArray(JSONArray.toJSONString(arr), ContMessage.class);
                // The total is read from the first message only, so each entry is expected to
                // carry the same total count.
                int totalCount = lists.get(0).getTotalCount();

                ((ContMessageAdapter) fragment.mCommentView.getAdapter()).refreshAdapterData(fragment.page,
                        10, totalCount, lists);
            }

        }
    }
}
