/*
 * Fills the article page's comment preview from a successful reply's contMessageList array. Unlike
 * CommentListCallback, it passes fixed values to the adapter: page 1, page size 10 and total 10.
 * It also forwards an empty array; only a missing one is skipped.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;
import com.valnovo.zzgfamily.main.employeService.contribute.ContMessageAdapter;

import java.util.List;

final class MainTextCommentListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeMainTextFragment fragment;

    MainTextCommentListCallback(ContributeMainTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions httpAsyncOptions) {
        if (isSucess) {
            JSONObject responseObject = JSONObject.parseObject(response);
            JSONArray arr = responseObject.getJSONArray("contMessageList");
            // An empty array passes this check and is sent on as an empty list.
            if (arr != null) {
                List<ContMessage> lists = JSONArray.parseArray(JSONArray.toJSONString(arr), ContMessage.class);

                ((ContMessageAdapter) fragment.mCommentView.getAdapter()).refreshAdapterData(1,
                        10, 10, lists);
            }
        }
    }
}
