/*
 * Loads the dating activity from a response and starts the detail load. On success Gson
 * deserializes datingActivity into the fragment's datingActivity field. Its id is copied onto the
 * fragment's datingMember, and then loadActivityDetail is called.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DatingGiftActivityCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingGiftFragment fragment;

    DatingGiftActivityCallback(DatingGiftFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            JSONObject json = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject activityJson = json.getJSONObject("datingActivity");
            // When the activity object is missing, the method returns before the fragment's
            // datingActivity is touched.
            if (activityJson == null) {
                return;
            }
            fragment.datingActivity = gson.fromJson(activityJson.toJSONString(), DatingActivity.class);
            // The parsed activity is already stored when this check fails. Without activity HTML,
            // though, no id is copied and no detail load starts.
            if ((fragment.datingActivity == null) || (fragment.datingActivity.getActivityHtml() == null)) {
                return;
            }
            fragment.datingMember.setDatingActivityId(fragment.datingActivity.getDatingActivityId());
            fragment.loadActivityDetail();
        }
    }
}
