/*
 * Handles the first page of courseware results. It ends the fragment's first-page loading state,
 * stores the parsed list and total count on success, and binds a new CoursewareListAdapter to the
 * list view. On failure the earlier list, or an empty one, is bound instead, so the view always
 * receives an adapter.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

import java.util.ArrayList;

final class CoursewareFirstPageCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private CoursewareListFragment fragment;

    CoursewareFirstPageCallback(CoursewareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String returnMessage, HttpJsonAsyncOptions options) {
        // Loading ends before parsing, whether or not the request succeeded.
        this.fragment.finishFirstPageLoading();
        final JSONObject jsonObj = JSONObject.parseObject(returnMessage);

        if (success) {
            this.fragment.coursewareList = JSONArray.parseArray(JSON.toJSONString(jsonObj.getJSONArray("coursewareList")), CoursewareInfo.class);
            // totalCount sets the page limit that LoadMoreScrollListener checks.
            this.fragment.totalCount = jsonObj.getIntValue("total");
        }

        ListView listView = (ListView) this.fragment.rootView.findViewById(R.id.ccm_courseware_listView);

        if (this.fragment.coursewareList == null) {
            this.fragment.coursewareList = new ArrayList<>();
        }
        listView.setAdapter(new CoursewareListAdapter(this.fragment, this.fragment.coursewareList));
    }

}
