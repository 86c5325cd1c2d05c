/*
 * Handles the reply to a save. The leaveApplyB object in the reply replaces the fragment's
 * leaveApply, and for an existing form the save button's tag records whether anything changed
 * before the detail is rebound and the submit prompt is shown. The prompt's negative button goes
 * to SubmitLeaveFromCompareListener, which reaches checkAndSubmitForm through this callback's
 * fragment field. A failed save shows a toast, re-enables saving and disables submitting.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.view.CustomDialog;

// Callback for a save request: parses the saved leave, marks the save button by whether
// leave type, reason and agent differ from the original, and prompts for submission.
final class SaveLeaveCompareCallback implements HttpJsonOptionsCallback {
    /**
     * Package-visible so SubmitLeaveFromCompareListener can reach the fragment through its owner.
     */
    final ApplyLeaveDetailFragmentNew fragment;

    SaveLeaveCompareCallback(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObj = JSONObject.parseObject(json);
            String jS = jsonObj.getString("leaveApplyB");
            fragment.leaveApply = JSONObject.parseObject(jS,
                    LeaveApplyB.class);
            // Only existing forms get the tag set; for a new form it keeps its previous value.
            if (!fragment.isNewForm) {
                // The tag is false when type, reason and agent number all equal the original, and
                // true when any one differs; a null type, reason or agent number in the saved
                // leave throws NullPointerException here.
                if (fragment.leaveApply.getLeaveType().equals(fragment.originalLeaveApply.getLeaveType())
                        && fragment.leaveApply.getLeaveReason().equals(fragment.originalLeaveApply.getLeaveReason())
                        && fragment.leaveApply.getAgentEmpNo().equals(fragment.originalLeaveApply.getAgentEmpNo())) {
                    fragment.mBaoCun.setTag(false);
                } else {
                    fragment.mBaoCun.setTag(true);
                }
            }
            // Runs after the comparison above, so whatever copyOriginalLeave changes has no effect
            // on the tag just set.
            fragment.copyOriginalLeave();
            fragment.bindLeaveDetail();
            new CustomDialog.Builder(fragment.getActivity()).setTitle("").setMessage("       保存成功,是否立即提交签核？")
                    .setNegativeButton("", new SubmitLeaveFromCompareListener(this))
                    .setPositiveButton("", new DismissSubmitPromptListener()).create().show();
            // Submit is enabled as soon as the prompt is shown, whichever button is later chosen.
            fragment.mTiJiao.setEnabled(true);
        } else {
            // On failure the save button is re-enabled so the user can retry, and submit stays
            // disabled.
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
            fragment.mBaoCun.setEnabled(true);
            fragment.mTiJiao.setEnabled(false);
        }
    }
}
