/*
 * Refreshes the study log list in place from a sync reply. On success with a "userStuLog" array,
 * it updates the total and the study length label, replaces the fragment's logs with the new
 * entries and notifies the existing adapter. On failure it only logs an error.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.UserStuLog;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.google.gson.GsonBuilder;

import java.util.List;

final class StuLogSyncCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private StuLogFragment fragment;

    StuLogSyncCallback(StuLogFragment stulogfragment) {
        fragment = stulogfragment;
    }

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions httpjsonasyncoptions) {
        fragment.finishLoading();
        if (flag) {
            // Unlike the page load callback, this one parses the reply only on success.
            JSONObject jsonobject = JSONObject.parseObject(result);
            new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // If the array is absent, the count, the length label and the list all stay as they
            // were.
            if (jsonobject.getJSONArray("userStuLog") != null) {
                List list = JSONArray.parseArray(JSON.toJSONString(jsonobject.getJSONArray("userStuLog")), UserStuLog.class);
                fragment.totalCount = jsonobject.getIntValue("total");
                fragment.lastLoadTime = jsonobject.getLongValue("userStudyLength");
                if (fragment.lastLoadTime != 0L)
                    fragment.countText.setText((new StringBuilder("\u60A8\u7684\u603B\u5B66\u4E60\u65F6\u957F: ")).append(CommonUtil.formatStudyTime(Long.valueOf(fragment.lastLoadTime))).toString());
                // An empty result keeps the current entries rather than clearing them, but the
                // adapter is still notified.
                if (list != null && !list.isEmpty()) {
                    fragment.logs.clear();
                    fragment.logs.addAll(list);
                }
                ((StuLogAdapter)fragment.listView.getAdapter()).notifyDataSetChanged();
            }
        } else {
            Log.e("com.valnovo.fujinfamily.ccm.activity.fragment.StuLogFragment", "\u5B66\u4E60\u8BB0\u5F55\u540C\u6B65\u5931\u8D25");
        }
    }
}
