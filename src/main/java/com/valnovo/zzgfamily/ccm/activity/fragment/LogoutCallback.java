/*
 * Handles the server's logout reply: the logout dialog is closed first, and when the server
 * reports logoutSuccess the saved password for the user is cleared and the login screen opened.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.LoginInfo;
import com.valnovo.zzgfamily.ccm.http.LoginDbHelper;

final class LogoutCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LogoutRequestListener owner;

    LogoutCallback(LogoutRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        owner.dialog.dismiss();
        // When the request itself fails, nothing beyond closing the dialog happens, so no message
        // is shown.
        if (success) {
            JSONObject json = JSONObject.parseObject(result);
            // fastjson's getBooleanValue yields false when the key is absent, which counts as a
            // failed logout.
            if (json.getBooleanValue("logoutSuccess")) {
                LoginDbHelper loginDbHelper = new LoginDbHelper(owner.owner.fragment.getActivity());
                // savedPath is used as the user number. No row matches when the e-learning log-in
                // screen never saved one (the part entered from the main app's tile).
                LoginInfo loginInfo = loginDbHelper.findByUserNo(owner.owner.fragment.savedPath);
                if (loginInfo != null) {
                    // Only the password is set to null before the record is written back.
                    loginInfo.setPassword(null);
                    loginDbHelper.updatePassword(loginInfo);
                }
                Toast.makeText(owner.owner.fragment.getActivity(), "登出成功", Toast.LENGTH_SHORT).show();
                // The fragment is reached through LogoutRequestListener and then
                // LogoutDialogListener; the current activity is not finished here.
                Intent intent = new Intent(owner.owner.fragment.getActivity(), UserLoginActivity.class);
                owner.owner.fragment.startActivity(intent);
            } else {
                Toast.makeText(owner.owner.fragment.getActivity(), "登出失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
