/*
 * Sends every unread notice in the adapter to the updatePublicMsgReaded endpoint in one POST, and
 * MarkAllReadCallback applies the result. With no unread notices it shows a dialog and sends
 * nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class MarkAllReadClickListener implements View.OnClickListener {
    private DatingMsgNoticeListFragments fragment;

    MarkAllReadClickListener(DatingMsgNoticeListFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        List<Notice> unreadedNotices = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        // Copies the adapter's list so the loop works on a snapshot, not on the list the adapter
        // shows.
        notices.addAll(((NoticeAdapter) fragment.listView.getAdapter()).getNotices());
        for (Notice notice : notices) {
            // Any value other than "Y", null included, counts as unread.
            if (!"Y".equals(notice.getIsReaded())) {
                unreadedNotices.add(notice);
            }
        }
        // The check runs before any network call, so an empty or all-read list never reaches the
        // server.
        if (unreadedNotices.size() > 0) {
            RequestType method = RequestType.POST;
            String requestUrl = Urls.updatePublicMsgReaded.getValue();
            String token = AppHelper.getToken((Context) fragment.getActivity());
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject jsonObject = new JSONObject();
            // Same body shape as the delete request: Gson serialises with the T date pattern,
            // fastjson re-parses the result, and the array goes under publicMsgList.
            jsonObject.put("publicMsgList", JSONArray.parse(gson.toJsonTree(unreadedNotices).getAsJsonArray().toString()));
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(method, requestUrl, null, jsonObject, token, new MarkAllReadCallback(fragment));
            HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
        } else {
            (new CustomDialog.Builder(fragment.getActivity())).setTitle("提示").setMessage("          您沒有未讀消息！").setNegativeButton("確定", new DismissDialogListener()).create().show();
        }
    }
}
