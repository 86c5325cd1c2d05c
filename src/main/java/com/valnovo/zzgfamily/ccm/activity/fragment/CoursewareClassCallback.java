/*
 * Handles the course-category response by parsing the JSON result and converting its "classList"
 * array to CoursewareClass objects. Those objects replace the contents of the category list's
 * adapter, which is then refreshed.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.CoursewareClass;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.google.gson.GsonBuilder;

import java.util.List;

final class CoursewareClassCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private CategoryFragment fragment;

    CoursewareClassCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // A failed request leaves the list unchanged.
        if (success) {
            JSONObject data = JSONObject.parseObject(result);
            JSONArray array = data.getJSONArray("classList");
            List<CoursewareClass> classes = null;
            // A response without "classList" also leaves the adapter's data untouched.
            if(array != null) {
                new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // The array is serialized back to text so that fastjson can bind it to typed
                // CoursewareClass objects.
                String s = JSON.toJSONString(array);
                classes = JSONArray.parseArray(s, CoursewareClass.class);
                // The cast assumes the fragment's list view is backed by a CoursewareClassAdapter.
                CoursewareClassAdapter adapter =  (CoursewareClassAdapter) fragment.listView.getAdapter();
                // Clearing before adding replaces the entries, so a repeated response does not
                // pile up on top of earlier ones.
                if (!adapter.getClasses().isEmpty()) {
                    adapter.getClasses().clear();
                }
                adapter.getClasses().addAll(classes);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
