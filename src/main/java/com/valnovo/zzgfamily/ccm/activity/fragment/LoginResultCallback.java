/*
 * Acts on the server's login reply for UserLoginFragment, using the username, password and
 * remember flag captured when the login was sent. On success it records the user in the local
 * login_info table, hides the keyboard and remembers the username in preferences. It then saves
 * the returned token, opens the main activity and sets the host activity's result to RESULT_OK. On
 * a rejected login it either calls registerUser with the captured credentials or shows the
 * server's message. A failed request shows a toast.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.LoginInfo;
import com.valnovo.zzgfamily.ccm.http.LoginDbHelper;
import com.valnovo.zzgfamily.util.AppHelper;

final class LoginResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private UserLoginFragment fragment;
    private String userNo;
    private String password;
    private boolean rememberPassword;

    LoginResultCallback(UserLoginFragment fragment, String userNo, String password, boolean rememberPassword) {
        this.fragment = fragment;
        this.userNo = userNo;
        this.password = password;
        this.rememberPassword = rememberPassword;
    }

    @Override
    public void callback(boolean success, String data, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(data);
            if (jsonObject.getBooleanValue("loginSuccess")) {
                LoginDbHelper mDbHelper = new LoginDbHelper(fragment.getActivity());
                // The lookup decides between insert and update, so this code does not insert a
                // second row for a username that findByUserNo already finds.
                LoginInfo oldLoginInfo = mDbHelper.findByUserNo(userNo);

                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setUserNo(userNo);
                loginInfo.setPassword(null); // the password is not kept on the phone: nothing reads it back

                if (oldLoginInfo == null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("user_no", loginInfo.getUserNo());
                    contentValues.put("password", loginInfo.getPassword());
                    mDbHelper.getWritableDatabase().insert("login_info", null, contentValues);
                } else {
                    mDbHelper.updatePassword(loginInfo);
                }
                InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(fragment.loginButton.getWindowToken(), 0);
                // commit() writes synchronously; KeyFetchCallback reads this key to pre-fill the
                // username next time.
                fragment.preferences.edit().putString("userNoLoginHis", userNo).commit();

                String token = jsonObject.getString("token");
                // The token is saved before startMainActivity is called, so it is already stored
                // when the main screen opens.
                AppHelper.saveToken(fragment.getActivity(), token);
                Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
                fragment.startMainActivity(userNo);
                fragment.getActivity().setResult(Activity.RESULT_OK);
            } else {
                String loginErrorMsg = jsonObject.getString("loginErrorMsg");
                // A null message becomes empty and any other message is trimmed, so the later
                // indexOf call and the toast never receive null.
                if(loginErrorMsg == null) loginErrorMsg = "";
                else loginErrorMsg = loginErrorMsg.trim();
                // Auto-registration is tried only when the remember flag was set when the login
                // was sent.
                if(rememberPassword && loginErrorMsg.indexOf("") >= 0){
                    fragment.registerUser(userNo, password);
                } else {
                    Toast.makeText(fragment.getActivity(), loginErrorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
