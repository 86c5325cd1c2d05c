/*
 * Completes a logout once the server replies. On success it shows a toast and, if the fragment is
 * still attached, clears notice counts. It then clears the saved token, has MainActivity reload
 * its person view and saves an empty LoginUser. If still attached, it opens the login screen and
 * finishes the current activity. On failure it only shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.LoginUserStore;

final class LogoutResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private GesturePointPasswordFragment fragment;

    LogoutResultCallback(GesturePointPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The fragment may already be detached when the reply arrives, so in that case
            // MainActivity.getInstance() provides the context.
            Context context = fragment.getActivity() != null
                    ? fragment.getActivity() : MainActivity.getInstance();
            Toast.makeText(context, "登出成功", Toast.LENGTH_SHORT).show();
            if (fragment.getActivity() != null) {
                fragment.clearNoticeCount();
            }
            // The token and stored user are cleared whether or not the fragment is still attached;
            // only the UI steps depend on getActivity().
            AppHelper.saveToken(context, null);
            MainActivity.getInstance().reloadPersonView();
            LoginUserStore.saveLoginUser(context, new LoginUser());
            if (fragment.getActivity() != null) {
                Intent intent = new Intent(fragment.getActivity(), UserLoginActivity.class);
                fragment.startActivity(intent);
                fragment.getActivity().finish();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "登出失败", Toast.LENGTH_SHORT).show();
        }
    }
}
