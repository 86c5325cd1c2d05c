/*
 * Handles the page hint response: on success it reads the nested pageHint object into a PageHint
 * and shows its text on the fragment's cancel label, while a failed request leaves the label
 * untouched.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PageHint;

final class PageHintCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private SalaryFragment fragment;

    PageHintCallback(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(final boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            String pageHintS;
            JSONObject object = JSON.parseObject(json);
            // The pageHint object is serialized again and reparsed so fastjson can bind it to the
            // PageHint bean.
            PageHint pageHint = JSONObject.parseObject(object
                    .getJSONObject("pageHint").toJSONString(), PageHint.class);
            // A null hint becomes an empty string before it reaches the label.
            pageHintS = pageHint.getHint() != null ? pageHint.getHint() : "";
            fragment.cancelLabel.setText(pageHintS);
        }
    }
}
