/*
 * Handles the reply to a save request: on success it replaces the fragment's contribution with the
 * server's saved copy, enables submitting and hands that copy to the calling activity as JSON.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SaveResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributePublishFragment fragment;

    SaveResultCallback(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jb = JSONObject.parseObject(response);
            JSONObject jo = jb.getJSONObject("contributeUserInfo");
            // If a successful reply lacks contributeUserInfo, nothing changes and no message is
            // shown.
            if (jo != null) {
                fragment.contributeInfo = JSONObject.parseObject(jo.toJSONString(), ContributeUserInfo.class);
                // Submit is enabled only after contributeInfo holds the saved copy, which
                // SubmitResultCallback later updates and returns.
                fragment.mSubmitBtn.setEnabled(true);
                // The host activity's own Intent is reused as the result, so the caller receives
                // the saved record under jsonStr even if the activity is left without submitting.
                Intent intent = fragment.getActivity().getIntent();
                intent.putExtra("jsonStr", JSON.toJSONString(fragment.contributeInfo));
                fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                Snackbar.make(fragment.getContentView(), "保存成功！", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            // A failed save only shows a message; the fragment's contribution and button states
            // are unchanged.
            Snackbar.make(fragment.getContentView(), "保存失败！", Snackbar.LENGTH_SHORT).show();
        }
    }
}
