/*
 * Handles the server reply to saving a transfer. On success it loads the saved record into the
 * fragment and switches the form from save to submit. On failure it leaves save enabled and submit
 * blocked.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsTransfer;

/**
 * 保险转移点击保存的回调
 */
final class InsuranceTransferSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InsuranceTransferFragment fragment;

    /**
     * 类对象的构造方法
     * @param fragment
     */
    InsuranceTransferSaveCallback(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String s, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject result = JSONObject.parseObject(s);
            JSONObject transfer = result.getJSONObject("insTransfer");
            // Round-trips the JSONObject through a string to bind it to InsTransfer, replacing the
            // fragment's record with the server's copy.
            fragment.insTransfer = JSONObject.parseObject(JSON.toJSONString(transfer), InsTransfer.class);
            // Marks the hosting activity's result as OK, so the caller that started it can tell
            // that a save happened.
            fragment.getActivity().setResult(Activity.RESULT_OK);
            Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            fragment.mSaveBtn.setEnabled(false);
            fragment.mSubmitBtn.setEnabled(true);
            // fillForm runs after insTransfer is replaced, so the form shows the saved values.
            fragment.fillForm();
        } else {
            Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            fragment.mSaveBtn.setEnabled(true);
            fragment.mSubmitBtn.setEnabled(false);
        }
    }
}
