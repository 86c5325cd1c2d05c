/*
 * Handles the package-detail response. It parses the expressInfo string field with fastjson into
 * an ExpressInfo held on the fragment. It then posts an ExpressDetailUpdater to the fragment's
 * root view, which fills the text views when it runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.ExpressInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 包裹详情ExpressDetailFragment回调
 */
final class ExpressDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    /**
     * Package-visible so that ExpressDetailUpdater can reach the fragment through this callback.
     */
    final ExpressDetailFragment fragment;

    ExpressDetailCallback(ExpressDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions httpOptions) {
        if (successful) {
            JSONObject jsonObj = JSONObject.parseObject(result);
            String pathResult = jsonObj.getString("expressInfo");
            // A missing, empty or whitespace-only expressInfo leaves the fragment's previous data
            // and views untouched.
            if (pathResult != null && pathResult.trim().length() > 0) {
                fragment.expressInfo = JSONObject.parseObject(pathResult, ExpressInfo.class);
                if (fragment.expressInfo != null) {
                    // The updater reads fragment.expressInfo when it runs, so the field is
                    // assigned before posting.
                    fragment.rootView.post(new ExpressDetailUpdater(this));
                }
            }
        }
    }
}
