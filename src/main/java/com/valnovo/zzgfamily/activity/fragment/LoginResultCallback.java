/*
 * Passes the login request's outcome and response body to the login fragment's handleLoginResult;
 * the request options are not used.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class LoginResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private UserLoginFragment fragment;

    LoginResultCallback(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        fragment.handleLoginResult(success, result);
    }
}
