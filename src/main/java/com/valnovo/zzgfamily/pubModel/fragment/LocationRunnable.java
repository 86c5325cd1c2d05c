package com.valnovo.zzgfamily.pubModel.fragment;

import android.support.graphics.drawable.f;

import com.alibaba.fastjson.JSON;

final class LocationRunnable implements Runnable {

    private JsBridge host;

    LocationRunnable(JsBridge host) {
        this.host = host;
    }

    @Override
    public final void run() {
        String result = f.j(host.fragment.getActivity(), "location");
        f.b(host.fragment.getActivity(), "location", "");
        host.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp(''," + JSON.toJSONString(String.valueOf(result)) + ")");
    }
}
