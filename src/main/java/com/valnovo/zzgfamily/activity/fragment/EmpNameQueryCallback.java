/*
 * HTTP callback for the employee-name lookup that EmpNoFocusListener starts: on success it parses
 * the reply as JSON and asks the fragment to reload personal info.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class EmpNameQueryCallback
        implements HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragmentNew fragment;

    EmpNameQueryCallback(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        // On failure nothing runs, so the form keeps the state EmpNoFocusListener left, with the
        // form number already cleared.
        if (success) {
            JSONObject jsonObj = JSON.parseObject(json);
            String parameter = jsonObj.getString("");
            // The reload is the only effect on the fragment; nothing read from the reply is passed
            // to it.
            fragment.loadPersonalInfo();
        }
    }
}
