/*
 * Handles the reply that delivers a public key. A non-empty pk value is stored through
 * CommonUtil.savePublicKey, and only then is submit enabled. A missing or empty pk shows a toast
 * and leaves submit as it was; a failed request does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

final class ChangePassKeyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ChangePassFragment fragment;

    ChangePassKeyCallback(ChangePassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean ok, String data, HttpJsonAsyncOptions options) {
        if (ok) {
            JSONObject result = JSONObject.parseObject(data);
            String p = result.getString("pk");
            if (p != null && p.length() > 0) {
                CommonUtil.savePublicKey(p);
                // Enabled only after the key is saved, so a password change cannot be submitted
                // before a key exists.
                fragment.submitButton.setEnabled(true);
            } else {
                Toast.makeText(fragment.getActivity(), "获得密钥异常", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
