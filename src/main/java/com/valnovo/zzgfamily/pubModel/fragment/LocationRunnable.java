/*
 * Answers getLocation with the value last stored under the "location" key. It then overwrites that
 * key with an empty string, so each stored position reaches the page once.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.valnovo.zzgfamily.util.CommonUtil;

import com.alibaba.fastjson.JSON;

final class LocationRunnable implements Runnable {

    private JsBridge host;

    LocationRunnable(JsBridge host) {
        this.host = host;
    }

    @Override
    public final void run() {
        String result = CommonUtil.getString(host.fragment.getActivity(), "location");
        CommonUtil.putString(host.fragment.getActivity(), "location", "");
        host.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp(''," + JSON.toJSONString(String.valueOf(result)) + ")");
    }
}
