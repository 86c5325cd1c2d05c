/*
 * Launches MainActivity from the fragment unless MainActivity is already in the foreground. It
 * passes the current page's JSON as the param extra and closes the launching activity when that
 * activity is not MainActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;

final class StartMainActivityRunnable implements Runnable {
    private NetworkStateListener owner;

    StartMainActivityRunnable(NetworkStateListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!MainActivity.isForeground) {
            JSONObject page = (JSONObject) owner.fragment.pages.get(owner.fragment.pageName);
            String param = null;
            // If pageName has no entry in pages, param stays null and the extra is put as null.
            if (page != null) {
                param = page.toJSONString();
            }
            try {
                if (owner.fragment.getActivity() != null) {
                    Intent intent = new Intent(owner.fragment.getActivity(), MainActivity.class);
                    intent.putExtra("param", param);
                    owner.fragment.startActivity(intent);
                    // The class-name check keeps MainActivity from finishing itself when it hosts
                    // the fragment.
                    if (owner.fragment.getActivity().getClass().toString().indexOf("MainActivity")<0) {
                        owner.fragment.getActivity().finish();
                    }
                }
            } catch (Exception e) {
                // A launch failure only shows a toast asking the user to restart.
                Toast.makeText(owner.fragment.getActivity(), "数据异常，请退出后重新运行！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
