/*
 * Handles the reply to the first save of a card application. The returned "debitB" object replaces
 * fragment.cardApply, its header id becomes applyHId, the status becomes "0", and the fragment is
 * marked saved and created before updateStateViews refreshes the controls. A failed request shows
 * a toast, clears isSaved and re-enables the save button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.google.gson.GsonBuilder;

final class DebitCardSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    DebitCardSaveCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions params) {
        if (success) {
            JSONObject resultObj = JSONObject.parseObject(result);
            JSONObject debitBObject = resultObj.getJSONObject("debitB");
            if (debitBObject != null) {
                DebitCardApplyB debitB = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(debitBObject.toJSONString(), new DebitCardApplyBType().getType());
                // The server's copy replaces the local object, so bindApplyData shows the values
                // as stored.
                fragment.cardApply = debitB;
                fragment.bindApplyData();
                // applyHId is read from the newly assigned cardApply, so it reflects the server's
                // copy.
                fragment.applyHId = fragment.cardApply.getDebitCardApplyHId();
                fragment.applyStatus = "0";
                fragment.statusText.setText(CommonUtil.statusLabel(fragment.applyStatus));
                Toast.makeText(fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
                fragment.getActivity().setResult(Activity.RESULT_OK);
                fragment.isSaved = true;
                fragment.isApplyCreated = true;
                fragment.saveButton.setEnabled(true);
                // updateStateViews runs last, after isSaved, isApplyCreated and the status have
                // all been set.
                fragment.updateStateViews();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "保存失败！", Toast.LENGTH_SHORT).show();
            fragment.isSaved = false;
            fragment.saveButton.setEnabled(true);
        }
    }
}
