/*
 * Handles the server's reply to PersonalBaseInfoFragment's submit. On success it sets statusText
 * from the fragment's verifyFlags. It then reads "msg" from the reply, and a dialog may appear
 * whose button goes to FinishDismissListener. Finally it locks the form through
 * restoreApplyEditState and by disabling the attachment list and both buttons. On failure only a
 * toast appears.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.view.CustomDialog;

/**
 * After a successful submit, sets the status text and locks editing. The result dialog appears
 * only when the server sends a non-empty "msg".
 */
final class BaseInfoSubmitResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Fragment whose status text, attachment list and buttons this callback updates.
     */
    final PersonalBaseInfoFragment fragment;

    BaseInfoSubmitResultCallback(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void callback(boolean successed, String responseValue,
                         HttpJsonAsyncOptions options) {
        if (successed) {
            // All three verifyFlags null gives the "确认" status; any set flag gives "待接单".
            if(this.fragment.verifyFlags[0] == null && this.fragment.verifyFlags[1] == null && this.fragment.verifyFlags[2] == null){
                // verifyFlags must hold at least three entries, because indexes 0 to 2 are read
                // unconditionally.
                this.fragment.statusText.setText("确认");
            } else{
                // For example, flags {null, "x", null} land here.
                this.fragment.statusText.setText("待接单");
            }

            // The body is parsed only on success; getString gives null for a missing "msg" key.
            JSONObject retJson = JSONObject.parseObject(responseValue);
            String msgStr = retJson.getString("msg");
            // With no message nothing closes the activity, so the screen stays open in its locked
            // state.
            if (msgStr != null && !"".equals(msgStr)) {
                (new CustomDialog.Builder(this.fragment.getActivity())).setTitle("成功")
                        .setMessage("        " + msgStr)
                        .setNegativeButton("确定", new FinishDismissListener(this)).create().show();
            }

            // These run right after show(), before the user dismisses, so the UI is locked either
            // way.
            this.fragment.restoreApplyEditState();
            // Disabling the attachment list together with the edit and submit buttons keeps the
            // form from being changed or sent again.
            this.fragment.affixRecyclerView.setEnabled(false);
            this.fragment.editButton.setEnabled(false);
            this.fragment.submitButton.setEnabled(false);
        } else {
            // Failure leaves the buttons as they were and only shows a toast.
            Toast.makeText(this.fragment.getActivity(), "提交失败，请重试！",
                    Toast.LENGTH_SHORT).show();
        }

    }
}
