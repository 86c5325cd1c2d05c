/*
 * Handles a save reply that carries a "cardExcept" object, parsed with the Gson passed in. The
 * record's header and body ids, status and actual come and go times are copied into fragment
 * fields. The fragment is then marked saved and editing, the form is refilled, and result code 1
 * is reported before the buttons update.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;

final class ExceptionSaveCallback implements HttpJsonOptionsCallback {
    private CardExceptionApplyBFragment fragment;
    private Gson gson;

    ExceptionSaveCallback(CardExceptionApplyBFragment fragment, Gson gson) {
        this.fragment = fragment;
        this.gson = gson;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonBstr = JSONObject.parseObject(result);
            JSONObject dataJson = jsonBstr.getJSONObject("cardExcept");
            // Every state change and the success toast sit inside this check, so a successful
            // reply without "cardExcept" leaves the fragment unchanged and shows nothing.
            if (dataJson != null) {
                fragment.cardException = gson.fromJson(dataJson.toJSONString(), new CardExceptionSaveTypeToken().getType());

                if (fragment.cardException != null) {
                    fragment.applyHId = fragment.cardException.getCardExceptApplyHId();
                    fragment.applyBId = fragment.cardException.getCardExceptApplyBId();
                    fragment.applyStatus = fragment.cardException.getCardExceptApplyStatus();
                    fragment.actualComeDate = fragment.cardException.getActualComeTime();
                    fragment.actualGoDate = fragment.cardException.getActualGoTime();
                }

                // saved and isEditing are set here, before fillExistingData, finishWithResult and
                // updateButtonState are called.
                fragment.saved = true;
                fragment.isEditing = true;
                fragment.fillExistingData();
                fragment.finishWithResult(1);
                fragment.updateButtonState();
                Toast.makeText(fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A failed save resets saved to false but keeps any ids, status and times loaded
            // earlier.
            fragment.saved = false;
            Toast.makeText(fragment.getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
