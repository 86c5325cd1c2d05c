/*
 * Loads the current employee's record from the "emp" object of the reply into the fragment's
 * employee field using Gson. A failed request shows an error dialog that cannot be cancelled, and
 * confirming it closes the activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ExceptionEmployeeCallback implements HttpJsonOptionsCallback {
    final CardExceptionApplyBFragment fragment;

    ExceptionEmployeeCallback(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonBstr = JSONObject.parseObject(result);
            JSONObject dataJson = jsonBstr.getJSONObject("emp");
            // When "emp" is absent, the employee field keeps its previous value and no error is
            // shown.
            if (dataJson != null) {
                Gson gs = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                fragment.employee = gs.fromJson(dataJson.toJSONString(), new ExceptionEmployeeTypeToken().getType());
            }
        } else {
            // The attachment check prevents building a dialog without an activity after the
            // fragment has been detached.
            if (fragment.getActivity() != null) {
                new CustomDialog.Builder(fragment.getActivity()).setTitle("异常信息").setMessage("个人信息获取异常").setPositiveButton("确定", new ExceptionEmployeeFinishClickListener(this)).setCancelOnOut(false).create().show();
            }
        }

    }
}
