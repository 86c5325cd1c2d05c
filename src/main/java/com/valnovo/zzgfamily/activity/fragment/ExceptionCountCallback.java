/*
 * Reads this month's application counts from the "exceptCount" object in the reply. It stores the
 * count that matches the fragment's exception type in monthlyApplyCount. If the request fails, it
 * shows an error dialog that cannot be cancelled, and the dialog's button closes the activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.view.CustomDialog;

final class ExceptionCountCallback implements HttpJsonOptionsCallback {
    final CardExceptionApplyBFragment fragment;

    ExceptionCountCallback(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonBstr = JSONObject.parseObject(result);
            JSONObject dataJson = jsonBstr.getJSONObject("exceptCount");
            if (dataJson != null) {
                Integer count;
                String exceptionTypeNo = fragment.cardException.getExceptionTypeNo();
                // Only exception types "U" and "V" are looked up; for any other type, or when
                // "exceptCount" is absent, monthlyApplyCount keeps its earlier value.
                if ("U".equals(exceptionTypeNo)) {
                    count = dataJson.getInteger("U");
                    fragment.monthlyApplyCount = count;
                } else if ("V".equals(exceptionTypeNo)) {
                    count = dataJson.getInteger("V");
                    fragment.monthlyApplyCount = count;
                }
            }

        } else {
            // Skipped once the fragment is detached, because the dialog builder needs the activity
            // as its context.
            if (fragment.getActivity() != null) {
                new CustomDialog.Builder(fragment.getActivity()).setTitle("异常信息").setMessage("本月申请次数查询异常").setPositiveButton("确定", new ExceptionCountDialogListener(this)).setCancelOnOut(false).create().show();
            }
        }

    }
}
