/*
 * Works out a ConnectType from the nw field of a network check response, then tells the
 * NetworkTypeCallback that the check has finished.
 */
package com.valnovo.zzgfamily.util;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.ConnectType;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class ConnectTypeCallback implements HttpJsonOptionsCallback {
    private NetworkTypeCallback callback;

    ConnectTypeCallback(NetworkTypeCallback networkTypeCallback) {
        this.callback = networkTypeCallback;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        // WLAN is kept when the request fails or the response has no nw value.
        ConnectType connectType = ConnectType.WLAN;
        if (success) {
            Integer integer = JSONObject.parseObject(response).getInteger("nw");
            if (integer != null) {
                // For example, nw 0 gives FOXLAN, while nw 1 or any other number gives WLAN.
                connectType = integer.equals(Integer.valueOf(0)) ? ConnectType.FOXLAN : ConnectType.WLAN;
            }
        }
        // onChecked runs after both success and failure and takes no argument, so the listener
        // learns only that the check completed.
        if (this.callback != null) {
            this.callback.onChecked();
        }
    }
}
