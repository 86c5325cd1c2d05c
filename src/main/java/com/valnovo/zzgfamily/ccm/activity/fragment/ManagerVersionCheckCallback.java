/*
 * Handles the server's reply to a version check. It compares the version code in the JSON with the
 * installed code passed in, then either asks in a dialog whether to update or shows a toast saying
 * the version is current. Choosing to update hands this callback, the apk name and the apk size to
 * a DownloadPromptListener.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

final class ManagerVersionCheckCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback2 {

    final UserManagerFragment fragment;

    private int currentVersionCode;
    private String currentVersionName;

    ManagerVersionCheckCallback(UserManagerFragment fragment, int currentVersionCode, String currentVersionName) {
        this.fragment = fragment;
        this.currentVersionCode = currentVersionCode;
        this.currentVersionName = currentVersionName;
    }

    @Override
    public void success(JSONObject result, HttpJsonAsyncOptions options) {
        // A reply that arrives after the fragment has left its activity is dropped, since the
        // dialog and the toast both need getActivity().
        if (!fragment.isAdded()) {
            return;
        }
        // fastjson's getIntValue yields 0 for a missing key, so a reply without a version code
        // never counts as newer.
        int newVersionCode = result.getIntValue("appVersionCode");
        String newVersionName = result.getString("appVersion");
        long apkSize = result.getLongValue("apkSize");
        if (newVersionCode > this.currentVersionCode) {
            String apkName = result.getString("apkName");
            StringBuffer buffer = new StringBuffer();
            buffer.append("发现新版本，是否更新？\r\n当前版本: " + currentVersionName + "" + newVersionName);
            // The size is added only when it is positive, formatted by
            // UserManagerFragment.formatSize.
            if (apkSize > 0) {
                buffer.append("" + (apkSize > 0 ? UserManagerFragment.formatSize(apkSize) : "") + "");
            }
            // setCancelable(false) acts on the dialog that show() returns, so the back key cannot
            // close it and a button must be chosen.
            new AlertDialog.Builder(fragment.getActivity()).
                    setIcon(android.R.drawable.ic_dialog_info).setTitle("").
                    setMessage(buffer.toString()).
                    setNegativeButton("", new ManagerUpdateCancelListener()).
                    setPositiveButton("", new DownloadPromptListener(this, apkName, apkSize)).show().setCancelable(false);
        } else {
            Toast.makeText(fragment.getActivity(), "版本已为最新，无需更新", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failed(String message, JSONObject result, HttpJsonAsyncOptions options) {

    }
}
