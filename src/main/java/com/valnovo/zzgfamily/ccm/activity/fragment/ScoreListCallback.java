/*
 * Receives one page of exam scores for UserTestFragment's result list, the same way
 * CourseListCallback does for the test list but using the score array, resultPage and
 * resultRecords; on failure an empty list with a fresh ExamResultAdapter replaces the rows.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.ExamRecord;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class ScoreListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback2 {
    private UserTestFragment fragment;

    ScoreListCallback(UserTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(JSONObject result, HttpJsonAsyncOptions options) {
        fragment.resultListView.onRefreshComplete();
//        将 Json 数据转换成自定义数据。
        new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
//        这里的数组的 key 要和 api 返回的保持一致
        List<ExamRecord> entities = JSONArray.parseArray(JSON.toJSONString(result.getJSONArray("score")), ExamRecord.class);
        int total = result.getIntValue("total");;
        // ScorePullRefreshListener sets resultPage before loading, so page 1 here means a reload
        // from the top.
        if (fragment.resultPage == 1) { //第一页,清空list
            fragment.resultRecords.clear();
        }
        // After appending, the wrapped adapter is told the list changed; the casts expect the
        // ListView to wrap it in a HeaderViewListAdapter.
        fragment.resultRecords.addAll(entities);

        ((BaseAdapter) ((HeaderViewListAdapter) fragment.resultListView.getRefreshableView().getAdapter()).getWrappedAdapter())
                .notifyDataSetChanged();
//        重设分页状态
        fragment.resultListView.refreshPage(fragment.resultRecords, total, fragment.resultRecords.size(), fragment.resultPage, fragment.pageSize);
    }

    @Override
    public final void failed(String result, JSONObject json, HttpJsonAsyncOptions options) {
        fragment.resultListView.onRefreshComplete();
        // The new adapter shares this list object, so later successful pages appear in it.
        fragment.resultRecords = new ArrayList<>();
        fragment.resultListView.setAdapter(new ExamResultAdapter(fragment, fragment.activity, fragment.resultRecords));
    }
}
