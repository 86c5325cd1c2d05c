/*
 * Loads the stored gesture secret for GestureValidPasswordFragment. On success, the
 * "userHandSecret" object is serialized again and parsed into a UserHandSecret. When that object
 * is non-null, its handPwd becomes the fragment's inputBuffer, the value later drawings are
 * compared against. A failed request leaves both fields as they were.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.UserHandSecret;

final class GestureSecretFetchCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private GestureValidPasswordFragment fragment;

    GestureSecretFetchCallback(GestureValidPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject rsObject = JSONObject.parseObject(result);
            fragment.handSecret = JSONObject.parseObject(JSON.toJSONString(rsObject.getJSONObject("userHandSecret")), UserHandSecret.class);
            // A null handSecret leaves inputBuffer at its earlier value.
            if (fragment.handSecret != null) {
                fragment.inputBuffer = fragment.handSecret.getHandPwd();
            }
        }
    }
}
