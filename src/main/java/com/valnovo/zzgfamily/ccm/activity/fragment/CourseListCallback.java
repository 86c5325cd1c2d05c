/*
 * Receives one page of exam records for UserTestFragment's test list: page 1 replaces the rows,
 * later pages are appended, and the list's paging state is updated. On failure the rows are
 * replaced by an empty list with a fresh adapter.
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

final class CourseListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback2 {
    private UserTestFragment fragment;

    CourseListCallback(UserTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(JSONObject result, HttpJsonAsyncOptions options) {
        fragment.testListView.onRefreshComplete();
        new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // The course array is written back to a JSON string and parsed by fastjson as ExamRecord
        // objects.
        List<ExamRecord> entities = JSONArray.parseArray(JSON.toJSONString(result.getJSONArray("course")), ExamRecord.class);
        int total = result.getIntValue("total");;
        // CoursePullRefreshListener sets testPage before requesting, so this sees the requested
        // page.
        if (fragment.testPage == 1) { //第一页,清空list
            fragment.testRecords.clear();
        }
        // After appending, the wrapped adapter is notified; the casts expect the ListView to wrap
        // its adapter in a HeaderViewListAdapter, as it does once headers or footers are added.
        fragment.testRecords.addAll(entities);
        ((BaseAdapter) ((HeaderViewListAdapter) fragment.testListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        fragment.testListView.refreshPage(fragment.testRecords, total, fragment.testRecords.size(), fragment.testPage, fragment.pageSize);
    }

    @Override
    public final void failed(String result, JSONObject json, HttpJsonAsyncOptions options) {
        fragment.testListView.onRefreshComplete();
        // The new adapter is built over this same list, so a later success that fills testRecords
        // shows in it.
        fragment.testRecords = new ArrayList<>();
        fragment.testListView.setAdapter(new ExamRecordAdapter(fragment, fragment.activity, fragment.testRecords));
    }
}
