/*
 * Appends the next page of results to the fragment's coursewareList and refreshes the existing
 * adapter, after ending the next-page loading state. The page index advances on every successful
 * reply, even an empty one, so LoadMoreScrollListener's limit check moves forward. It expects the
 * list view to already hold the CoursewareListAdapter set by CoursewareFirstPageCallback.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

import java.util.List;

final class CoursewareNextPageCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private CoursewareListFragment fragment;

    CoursewareNextPageCallback(CoursewareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String returnMessage, HttpJsonAsyncOptions options) {
        this.fragment.finishNextPageLoading();
        final JSONObject jsonObj = JSONObject.parseObject(returnMessage);

        if (success) {
            this.fragment.pageIndex = this.fragment.pageIndex + 1;
            List<CoursewareInfo> coursewareInfoList = JSONArray.parseArray(JSON.toJSONString(jsonObj.getJSONArray("coursewareList")), CoursewareInfo.class);
            ListView listView = (ListView) this.fragment.rootView.findViewById(R.id.ccm_courseware_listView);

            if (coursewareInfoList != null && !coursewareInfoList.isEmpty()) {
                for (CoursewareInfo coursewareInfo : coursewareInfoList) {
                    // The adapter was built on coursewareList, so appending here grows the
                    // adapter's data, and notifyDataSetChanged then redraws the list.
                    this.fragment.coursewareList.add(coursewareInfo);
                }
                CoursewareListAdapter courseListAdapter = (CoursewareListAdapter) listView.getAdapter();
                courseListAdapter.notifyDataSetChanged();
            }
        }
    }

}
