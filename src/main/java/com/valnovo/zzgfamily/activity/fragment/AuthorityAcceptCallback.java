/*
 * Handles the server reply to an accept request for one application to view private information.
 * On success it toasts the applicant's name and switches the row's button to a disabled, accepted
 * state with the disabled background. On failure it only toasts that the status change failed and
 * leaves the button as it was, so it can be pressed again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.DatingAuthority;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class AuthorityAcceptCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private DatingAuthority authority;
    private TextView view;
    private DatingMsgAuthorityMineFragment fragment;

    AuthorityAcceptCallback(DatingMsgAuthorityMineFragment fragment, DatingAuthority authority, TextView view) {
        this.fragment = fragment;
        this.authority = authority;
        this.view = view;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(fragment.getActivity(), "您已同意" + authority.getApplyEmpName() + "的私密信息查看請求！", Toast.LENGTH_SHORT).show();
            view.setText("已接受");
            view.setEnabled(false);
            view.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.bg_item_authority_btn_disenable));
        } else {
            Toast.makeText(fragment.getActivity(), "狀態修改失敗！", Toast.LENGTH_SHORT).show();
        }
    }
}
