/*
 * Handles a save reply that carries a "cardExceptApplyB" object. It replaces the fragment's
 * cardException with the parsed record and re-applies the exception type given at construction. It
 * then copies the status, refreshes the form, marks the record saved, and reports result code 2
 * before updating the buttons.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;

final class ExceptionSaveBCallback implements HttpJsonOptionsCallback {
    private CardExceptionApplyBFragment fragment;
    private Gson gson;
    private String exceptionTypeNo;

    ExceptionSaveBCallback(CardExceptionApplyBFragment fragment, Gson gson, String exceptionTypeNo) {
        this.fragment = fragment;
        this.gson = gson;
        this.exceptionTypeNo = exceptionTypeNo;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            //保存成功
            JSONObject jsonBstr = JSONObject.parseObject(result);
            JSONObject dataJson = jsonBstr.getJSONObject("cardExceptApplyB");
            if (dataJson != null) {
                // Setting the type number right after parsing overwrites whatever the parsed
                // record holds with the value passed to the constructor.
                fragment.cardException = gson.fromJson(dataJson.toJSONString(), new ExceptionSaveBTypeToken().getType());
                fragment.cardException.setExceptionTypeNo(exceptionTypeNo);
            }
            // Checked separately because a missing "cardExceptApplyB" keeps the earlier
            // cardException, which may itself be null.
            if (fragment.cardException != null) {
                fragment.applyStatus = fragment.cardException.getCardExceptApplyStatus();
            }
            fragment.fillExistingData();
            fragment.saved = true;
            fragment.finishWithResult(2);
            Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            fragment.updateButtonState();

        } else {
            // On failure, saved is reset to false and no other fragment state changes.
            fragment.saved = false;
            Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
