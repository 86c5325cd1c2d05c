/*
 * Reports the result of a privacy-authority request for DatingMsgAuthorityDatailFragment as a
 * short toast, naming the applicant from the fragment's authority field on success.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class AuthorityCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMsgAuthorityDatailFragment fragment;
    private String text;

    AuthorityCallback(DatingMsgAuthorityDatailFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void callback(boolean success, String jsonResult, HttpJsonAsyncOptions options) {
        // On success both branches build the message from authority.getApplyEmpName(), so
        // fragment.authority must already be set when the response arrives.
        if (success) {
            if ("".equals(text)) {
                Toast.makeText(fragment.getActivity(), "" + fragment.authority.getApplyEmpName() + "的私密信息查看請求！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), "" + fragment.authority.getApplyEmpName() + "的私密信息查看請求！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
