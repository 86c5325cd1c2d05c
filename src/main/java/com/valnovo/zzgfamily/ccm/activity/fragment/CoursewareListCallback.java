/*
 * Fills CcmMainFragment's courseware list from a JSON reply. It ends the pull-to-refresh state,
 * appends each parsed CoursewareInfo to the fragment's adapter, and tells the adapter and fragment
 * that loading has ended. It then posts a ScrollListRunnable, which runs after the current
 * message.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.google.gson.GsonBuilder;

import java.util.List;

final class CoursewareListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    final CcmMainFragment fragment;

    CoursewareListCallback(CcmMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String data, HttpJsonAsyncOptions options) {
        // Refresh is ended before any parsing, so the refresh state clears even when the request
        // failed.
        fragment.listView.onRefreshComplete();
        JSONObject json = JSONObject.parseObject(data);
        if (success) {
            new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // The array is serialised back to text and parsed again into typed CoursewareInfo
            // objects.
            List<CoursewareInfo> coursewareList = JSONArray.parseArray(JSON.toJSONString(json.getJSONArray("coursewareList")), CoursewareInfo.class);
            if (coursewareList != null && !coursewareList.isEmpty()) {
                for (CoursewareInfo courseware : coursewareList) {
                    // Items are added to what the adapter already holds; nothing here clears it
                    // first.
                    fragment.coursewareAdapter.add(courseware);
                }
            }
        }

        // This runs on both outcomes, so the fragment always hears that loading ended.
        fragment.coursewareAdapter.notifyDataSetChanged();
        fragment.onCoursewareLoaded();

        new Handler().post(new ScrollListRunnable(this));
    }
}
