/*
 * Reads the moreOrEqual14 flag from a successful reply and passes it, with the fragment, to
 * startWorkflow. A failed request starts nothing. The flag string is passed as returned, so it is
 * null when the key is absent.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class LongLeaveCallback implements HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragment fragment;

    LongLeaveCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String result, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            JSONObject jsonObjectResult = JSONObject.parseObject(result);
            String flag = jsonObjectResult.getString("moreOrEqual14");
            ApplyLeaveDetailFragment.startWorkflow(fragment, flag);
        }
    }
}
