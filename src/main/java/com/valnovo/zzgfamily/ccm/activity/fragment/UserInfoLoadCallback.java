/*
 * Handles the first user-info check for UserManagerFragment. On success it makes the manager
 * screen's profile and action buttons visible. It then sends a second, token-carrying GET for user
 * info, whose reply goes to ManagerUserInfoCallback. If building or starting that request throws,
 * it shows a toast on MainActivity's instance. On failure it shows a toast and opens
 * UserLoginActivity for a result under request code 2.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

final class UserInfoLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback2 {

    private UserManagerFragment fragment;

    UserInfoLoadCallback(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(JSONObject result, HttpJsonAsyncOptions options) {

        // All ten buttons are looked up through the fragment's viewFinder before any is changed.
        // Each one is then made visible, so the order of the setVisibility calls below has no
        // effect.
        Button btnManagerOrdinaryAction2 = fragment.viewFinder.findView(R.id.btn_manager_ordinary_action2);
        Button btnManagerOrdinaryAction1 = fragment.viewFinder.findView(R.id.btn_manager_ordinary_action1);
        Button userNameButton = fragment.viewFinder.findView(R.id.ll_username);
        Button btnCoursewareCollection = fragment.viewFinder.findView(R.id.btn_courseware_collection);
        Button btnCoursewareDownloadInfo = fragment.viewFinder.findView(R.id.btn_courseware_download_info);
        Button btnExit = fragment.viewFinder.findView(R.id.btn_exit);
        Button btnManagerOrdinaryAction3 = fragment.viewFinder.findView(R.id.btn_manager_ordinary_action3);
        Button btnManagerOrdinaryAction4 = fragment.viewFinder.findView(R.id.btn_manager_ordinary_action4);
        Button btnManagerAction = fragment.viewFinder.findView(R.id.btn_manager_action);
        Button btnManagerAction1 = fragment.viewFinder.findView(R.id.btn_manager_action1);
        fragment.viewFinder.findView(R.id.image_portrait);

        userNameButton.setVisibility(View.VISIBLE);
        btnCoursewareCollection.setVisibility(View.VISIBLE);
        btnCoursewareDownloadInfo.setVisibility(View.VISIBLE);
        btnExit.setVisibility(View.VISIBLE);
        btnManagerOrdinaryAction3.setVisibility(View.VISIBLE);
        btnManagerOrdinaryAction4.setVisibility(View.VISIBLE);
        btnManagerAction.setVisibility(View.VISIBLE);
        btnManagerOrdinaryAction2.setVisibility(View.VISIBLE);
        btnManagerAction1.setVisibility(View.VISIBLE);
        btnManagerOrdinaryAction1.setVisibility(View.VISIBLE);

        try {
            // The token comes from AppHelper.getToken, which is where LoginResultCallback saves it
            // after login. ManagerUserInfoCallback receives the same fragment, so it works on the
            // screen this callback just revealed.
            HttpJsonAsyncTask.createTask(true, fragment.getActivity(), new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.GET,
                    fragment.getString(R.string.jc_user_info_get_0), null, null, AppHelper.getToken((Context) fragment.getActivity()),
                    new ManagerUserInfoCallback(fragment)));
        } catch (Exception e) {
            // This toast uses MainActivity.getInstance() instead of the fragment's activity, so it
            // depends on that static instance being available.
            Toast.makeText(MainActivity.getInstance(), "用户信息异常，请重新打开页面查询！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failed(String message, JSONObject result, HttpJsonAsyncOptions options) {
        Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        Intent loginIntent = new Intent(fragment.getActivity(), UserLoginActivity.class);
        // Request code 2 is the code the fragment receives back when the login screen finishes,
        // which keeps this result apart from its other requests.
        fragment.startActivityForResult(loginIntent, 2);
    }
}
