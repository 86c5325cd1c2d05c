/*
 * Handles the reply to a degree-check request for MainFragment. It reads the reply's numeric
 * status and either opens one of two web pages built on the base URL or shows a toast saying no
 * degree check is needed. A failed request is ignored and nothing is shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;

final class DegreeInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MainFragment fragment;

    DegreeInfoCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // fastjson's getIntValue yields 0 for a missing field, so a reply without status falls
            // through to the toast branch.
            int status = jsonObject.getIntValue("status");

            Intent intent = null;
            if (status == 1) {
                intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/personalInfo/degree/degreeDetail.jsp");
            } else if (status == 2) {
                intent = fragment.buildWebPageIntent(Urls.base.getValue() + "main/personalInfo/degree/recommendDetail.jsp");
            } else {
                Toast.makeText(fragment.getActivity(), "无需学历交验！", Toast.LENGTH_SHORT)
                        .show();
            }
            // Only statuses 1 and 2 set an intent; any other value, 0 included, leaves it null, so
            // no screen is started.
            if (intent != null) {
                fragment.startActivity(intent);
            }
        }
    }
}
