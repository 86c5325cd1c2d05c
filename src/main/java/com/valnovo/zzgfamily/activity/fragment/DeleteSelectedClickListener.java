/*
 * Collects the notices checked in the adapter and, when the fragment allows deletion, posts them
 * to the deletePublicMsg endpoint with the user's token. While canDelete is false no request or
 * toast happens. With nothing checked, a toast asks the user to choose.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the checked notices. DeleteNoticeCallback removes them from fragment.notices once the
 * server has deleted them.
 */
final class DeleteSelectedClickListener implements View.OnClickListener {
    private DatingMsgNoticeListFragments fragment;

    DeleteSelectedClickListener(DatingMsgNoticeListFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        List<Notice> deletedNotices = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        // The checked notices stay in the list until the server answers.
        notices.addAll(((NoticeAdapter) fragment.listView.getAdapter()).getNotices());
        for (Notice notice : notices) {
            if (notice.isCheck()) {
                deletedNotices.add(notice);
            }
        }
        if (fragment.canDelete) {
            if (deletedNotices.size() > 0) {
                RequestType method = RequestType.POST;
                String requestUrl = Urls.deletePublicMsg.getValue();
                String token = AppHelper.getToken((Context) fragment.getActivity());
                // Notices are serialised with Gson, with dates as yyyy-MM-dd'T'HH:mm:ss, then
                // re-parsed into a fastjson array so they can sit under the publicMsgList key of
                // the fastjson request body.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("publicMsgList", JSONArray.parse(gson.toJsonTree(deletedNotices).getAsJsonArray().toString()));
                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(method, requestUrl, null, jsonObject, token, new DeleteNoticeCallback(fragment));
                HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
            } else {
                Toast.makeText(fragment.getActivity(), "請選擇刪除數據", Toast.LENGTH_SHORT).show();
            }
            ((NoticeAdapter) fragment.listView.getAdapter()).notifyDataSetChanged();
        }
    }
}
