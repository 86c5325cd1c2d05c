/*
 * Handles the reply to the courseware list request. It ends the loading state, reads the JSON
 * reply, and rebuilds the fragment's adapter from the "coursewareList" array, taking the count
 * from "total". On failure it shows the failed state, sets the count to zero and still installs an
 * adapter over an empty list, so the list view is reset either way.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class CcmMainLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CcmMainFragment fragment;
    private LoadingDialog presenter;

    CcmMainLoadCallback(CcmMainFragment ccmmainfragment, LoadingDialog loadingdialog) {
        fragment = ccmmainfragment;
        presenter = loadingdialog;
    }

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions httpjsonasyncoptions) {
        // The loading state and dialog are ended before parsing, so they close even if the reply
        // turns out to be a failure.
        fragment.onLoadComplete();
        presenter.dismiss();
        // The result is parsed before the flag is checked, so a failed call's result still goes
        // through the JSON parser.
        JSONObject jsonobject = JSONObject.parseObject(result);
        List list = null;
        if (flag) {
            new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // The array is serialized back to a string and parsed again, so that fastjson builds
            // the CoursewareInfo objects.
            list = JSONArray.parseArray(JSON.toJSONString(jsonobject.getJSONArray("coursewareList")), CoursewareInfo.class);
            fragment.totalCount = jsonobject.getIntValue("total");
        } else {
            fragment.showLoadFailed();
            fragment.totalCount = 0;
        }
        // If the call failed or no list was parsed, an empty list is used, so the adapter never
        // gets null.
        if (list == null)
            list = new ArrayList();
        // A new adapter replaces the old one on every reply, and onListReset runs only after the
        // list view holds it.
        fragment.coursewareAdapter = new CcmMainCoursewareAdapter(fragment, fragment.getActivity(), list);
        fragment.listView.setAdapter(fragment.coursewareAdapter);
        fragment.onListReset();
    }
}
