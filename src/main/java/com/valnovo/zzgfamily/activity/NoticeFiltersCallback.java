/*
 * Loads the saved notice filters into NoticeSettingActivity after a query. On success the five
 * per-type filter fields are reset, and the "filters" array is parsed with Gson into
 * SignNoticeFilter objects and appended to activity.filters. Each filter is then assigned to the
 * field for its notice type, "A" to "E", and any filter whose isFilterNotice is "Y" turns its
 * switch off. On failure only a short toast is shown.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.SignNoticeFilter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Iterator;
import java.util.List;

final class NoticeFiltersCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private NoticeSettingActivity activity;

    NoticeFiltersCallback(NoticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            // Clearing the fields first means a type absent from the response stays null, so the
            // matching switch listener creates a fresh filter on its first change.
            activity.taskFilter = null;
            activity.checkNoFilter = null;
            activity.completeFilter = null;
            activity.supportFilter = null;
            activity.checkNossFilter = null;
            // The date pattern tells Gson how to read any date-valued fields in the filter JSON.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject jsonObject = JSONObject.parseObject(response);
            JSONArray filterArray = jsonObject.getJSONArray("filters");
            if (filterArray != null && filterArray.size() > 0) {
                List filterList = (List) gson.fromJson(filterArray.toJSONString(), new SignNoticeFilterListType().getType());
                activity.filters.addAll(filterList);
                if (activity.filters.size() > 0) {
                    // The whole of activity.filters is scanned, so if two filters share a notice
                    // type, the later one ends up in the field.
                    Iterator iterator = this.activity.filters.iterator();

                    while (iterator.hasNext()) {
                        SignNoticeFilter filter = (SignNoticeFilter) iterator.next();
                        if ("A".equals(filter.getNoticeType())) {
                            this.activity.taskFilter = filter;
                        } else if ("B".equals(filter.getNoticeType())) {
                            this.activity.checkNoFilter = filter;
                        } else if ("C".equals(filter.getNoticeType())) {
                            this.activity.completeFilter = filter;
                        } else if ("D".equals(filter.getNoticeType())) {
                            this.activity.supportFilter = filter;
                        } else if ("E".equals(filter.getNoticeType())) {
                            this.activity.checkNossFilter = filter;
                        }
                    }

                    // Only "Y" unchecks a switch; "N", any other value or a missing filter leaves
                    // the switch as it was. Example: filters A with "Y" and C with "N" turn off
                    // mTaskSwitch only.
                    if (activity.taskFilter != null && "Y".equals(this.activity.taskFilter.getIsFilterNotice())) {
                        activity.mTaskSwitch.setChecked(false);
                    }

                    if (activity.checkNoFilter != null && "Y".equals(this.activity.checkNoFilter.getIsFilterNotice())) {
                        activity.mChecknoSwitch.setChecked(false);
                    }

                    if (activity.completeFilter != null && "Y".equals(this.activity.completeFilter.getIsFilterNotice())) {
                        activity.mCompleteSwitch.setChecked(false);
                    }

                    if (activity.supportFilter != null && "Y".equals(this.activity.supportFilter.getIsFilterNotice())) {
                        activity.mSupportSwitch.setChecked(false);
                    }

                    if (activity.checkNossFilter != null && "Y".equals(this.activity.checkNossFilter.getIsFilterNotice())) {
                        activity.mChecknossSwitch.setChecked(false);
                    }
                }
            }
        } else {
            Toast.makeText(activity, "查询失败！", Toast.LENGTH_SHORT).show();
        }

    }
}
