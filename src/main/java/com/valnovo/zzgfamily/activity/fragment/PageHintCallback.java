/*
 * On a successful reply, reads the pageHint object, parses it into a PageHint and shows its hint
 * text in the fragment's remarkView.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PageHint;

final class
PageHintCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragment fragment;

    PageHintCallback(ApplyLeaveDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void
    callback(boolean isSuc, String result, HttpJsonAsyncOptions options) {
        if (isSuc) {
            JSONObject object = JSON.parseObject(result);
            JSONObject json = object.getJSONObject("pageHint");
            // The object is serialized again so that fastjson can bind it to the PageHint class.
            PageHint hintObj = JSONObject.parseObject(json.toJSONString(), PageHint.class);
            // A null hint becomes an empty string before it reaches the view.
            String hint = hintObj.getHint() != null ? hintObj.getHint() : "";
            fragment.remarkView.setText(hint);

        }
    }
}
