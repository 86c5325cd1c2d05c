/*
 * The saved state lives in the fragment. leaveApply is replaced by the server's copy, then
 * copyOriginalLeave and bindLeaveDetail run in that order. The save button's tag and the submit
 * button's enabled flag record that the save succeeded.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.view.CustomDialog;

// Callback for the "save leave form" request: parses the saved LeaveApplyB,
// refreshes the detail view, prompts the user to submit the approval, and
// toggles the save/submit buttons accordingly.
final class LeaveFormSaveCallback implements HttpJsonOptionsCallback {
    final ApplyLeaveDetailFragmentNew fragment;

    LeaveFormSaveCallback(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObj = JSONObject.parseObject(json);
            String jS = jsonObj.getString("leaveApplyB");
            // The server's copy replaces the local form, so the view shows the values the server
            // returned.
            fragment.leaveApply = JSONObject.parseObject(jS,
                    LeaveApplyB.class);
            // copyOriginalLeave runs on the new leaveApply before the view is rebound from it.
            fragment.copyOriginalLeave();
            fragment.bindLeaveDetail();
            // In this dialog the negative button submits and the positive button only dismisses.
            new CustomDialog.Builder(fragment.getActivity()).setTitle("").setMessage("       保存成功,是否立即提交签核？")
                    .setNegativeButton("", new SubmitLeaveClickListener(this))
                    .setPositiveButton("", new DismissPromptListener()).create().show();
            fragment.markSaved();
            // Tag false is the saved state; LeaveAffixNoChangedListener sets it back to true.
            fragment.mBaoCun.setTag(false);
            fragment.mTiJiao.setEnabled(true);
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
            // On failure the save button is enabled again so the user can retry, and submit stays
            // off.
            fragment.mBaoCun.setEnabled(true);
            fragment.mTiJiao.setEnabled(false);
        }
    }
}
