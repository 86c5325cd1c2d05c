/*
 * Feeds one page of comment messages from the server reply into the comment list's
 * ContMessageAdapter, together with the fragment's current page and pageSize.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;
import com.valnovo.zzgfamily.main.employeService.contribute.ContMessageAdapter;

import java.util.List;

final class SecondCommentListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeSecondCommentFragment fragment;

    SecondCommentListCallback(ContributeSecondCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jb = JSONObject.parseObject(response);
            JSONArray jsonArray = jb.getJSONArray("contMessageList");
            // A failed request or a reply without contMessageList leaves the adapter untouched.
            if (jsonArray != null) {
                List<ContMessage> list = JSONArray.parseArray(JSONArray.toJSONString(jsonArray), ContMessage.class);
                ContMessageAdapter adapter = (ContMessageAdapter) fragment.mCommentView.getAdapter();
                // page and pageSize are read when the reply arrives, not when the request was
                // made, so changing them in between changes how this list is applied.
                adapter.refreshAdapterData(fragment.page, fragment.pageSize, 10, list);
            }
        }
    }
}
