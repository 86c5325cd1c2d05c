/*
 * Password-change screen. When the isInitialPass extra is exactly Y, the change is forced: both
 * the back key and the home arrow show a warning dialog instead of leaving. The dialog's listener
 * can end in logout, which sends a logout request whose LogoutCallback handles the result. In all
 * other cases back and home behave normally.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ChangePassFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;

/**
 * Hosts ChangePassFragment. After a first log-in ("login.isInitialPass" is "Y") the password must be
 * changed: leaving the screen logs the user out.
 */
public class ChangePassActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        ChangePassFragment fragment = new ChangePassFragment();
        // The raw extra is handed over as it is, so the fragment sees the same Y-or-other value
        // that isForced checks.
        fragment.returnToMain = getIntent().getStringExtra("login.isInitialPass");
        fragment.loginParam = getIntent().getStringExtra("login.param");
        return fragment;
    }

    private boolean isForced() {
        // Only the exact string Y forces the change; a missing extra or any other value does not.
        return "Y".equals(getIntent().getStringExtra("login.isInitialPass"));
    }

    @Override
    public void onBackPressed() {
        // A normal back when the change is not forced.
        if (!isForced()) {
            super.onBackPressed();
            return;
        }
        // Back and home use different listener classes, ChangePassDialogListener here and
        // ChangePassConfirmListener for home.
        new CustomDialog.Builder(this).setTitle("提示").setMessage("初始密码必须修改，离开将退出登录")
                .setPositiveButton("确定", new ChangePassDialogListener(this)).create().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is intercepted only when the change is forced; otherwise it falls through to the
        // base handling.
        if (item.getItemId() == android.R.id.home && isForced()) {
            new CustomDialog.Builder(this).setTitle("提示").setMessage("初始密码必须修改，离开将退出登录")
                    .setPositiveButton("确定", new ChangePassConfirmListener(this)).create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Logs out on the server; LogoutCallback clears the saved log-in and closes the screen. */
    void logout() {
        // A GET carrying the user's token; what happens next is up to LogoutCallback.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(RequestType.GET, Urls.logout.getValue(),
                AppHelper.getToken(this), new LogoutCallback(this)));
    }
}
