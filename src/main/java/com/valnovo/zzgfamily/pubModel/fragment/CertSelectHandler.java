/*
 * Receives the result of AppHelper.fetchCertsInfo, posts it to the page on the fragment's handler,
 * and also shows it as a short toast.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.widget.Toast;

final class CertSelectHandler implements MessageListener {

    final JsBridge host;

    CertSelectHandler(JsBridge host) {
        this.host = host;
    }

    @Override
    public final void onMessage(String data) {
        host.fragment.handler.post(new CertResultRunnable(this, data));
        Toast.makeText(host.fragment.getActivity(), data, Toast.LENGTH_SHORT).show();
    }
}
