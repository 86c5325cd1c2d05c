/*
 * Stores the key the server returns for the password-reset form through CommonUtil.savePublicKey.
 * A toast appears when the reply has no usable key or the request failed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

final class UserForgetKeyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{
    private UserForgetFragment fragment;

    UserForgetKeyCallback(UserForgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isOk, String result, HttpJsonAsyncOptions options) {
        if (isOk){
            JSONObject jo = JSONObject.parseObject (result);
            String hSalt = jo.getString ("");
            // A null or empty value counts as an error; only a non-empty string is saved.
            if (hSalt != null && hSalt.length () > 0){
                CommonUtil.savePublicKey (hSalt);
            }else{
                Toast.makeText (fragment.context, "获得密钥异常", Toast.LENGTH_SHORT).show ();
            }
        }else{
            Toast.makeText (fragment.context, "" , Toast.LENGTH_SHORT).show ();
        }
    }
}
