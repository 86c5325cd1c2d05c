/*
 * Handles the reply to saving one notice filter from NoticeSettingActivity. On success the
 * "filter" object in the response is parsed, and if the filter held here has no id yet, it takes
 * the server's id. On failure a toast reports that the save failed.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.SignNoticeFilter;

final class SaveFilterCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private NoticeSettingActivity activity;
    private SignNoticeFilter filter;

    SaveFilterCallback(NoticeSettingActivity activity, SignNoticeFilter filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(response);
            SignNoticeFilter savedFilter = JSONObject.parseObject(jsonObject.getString("filter"), SignNoticeFilter.class);
            // An existing id is never overwritten, so only a newly created filter, such as one
            // built by a switch listener, gains an id here.
            if (this.filter.getSignNoticeFilterId() == null) {
                this.filter.setSignNoticeFilterId(savedFilter.getSignNoticeFilterId());
            }
        } else {
            Toast.makeText(activity, "保存数据失败！", Toast.LENGTH_SHORT).show();
        }

    }
}
