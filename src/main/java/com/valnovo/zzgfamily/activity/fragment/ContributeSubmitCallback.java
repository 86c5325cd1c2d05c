/*
 * After a successful request, sets the fragment's contributeInfo status to S with its description.
 * It serialises the object into the launching intent's jsonStr extra, returns that intent as an OK
 * result and finishes the activity. Failure does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ContributeSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private IWantContributeFragment fragment;

    ContributeSubmitCallback(IWantContributeFragment fragment) {

        this.fragment = fragment;
    }


    @Override
    public void callback(boolean isOk, String json, HttpJsonAsyncOptions options) {
        if (isOk) {
            // The reply body is not read; the new status is set locally.
            this.fragment.contributeInfo.setStatus("S");
            this.fragment.contributeInfo.setStatusDesc("审核中");
            Intent intent = this.fragment.getActivity().getIntent();
            intent.putExtra("jsonStr", JSON.toJSONString(this.fragment.contributeInfo));
            this.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            this.fragment.getActivity().finish();
        }
    }

}
