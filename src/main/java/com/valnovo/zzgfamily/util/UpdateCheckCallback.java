/*
 * Compares the server's reported app version with the running one and, when newer, shows a confirm
 * dialog that leads to the download.
 */
package com.valnovo.zzgfamily.util;

import android.app.AlertDialog;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 查询APK版本回调
 */
final class UpdateCheckCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private String currentVersion;
    private int currentVersionCode;
    private String prompt;
    final HttpJsonAsyncTask owner;

    UpdateCheckCallback(HttpJsonAsyncTask owner, String currentVersion, int currentVersionCode, String prompt) {
        this.owner = owner;
        this.currentVersion = currentVersion;
        this.currentVersionCode = currentVersionCode;
        this.prompt = prompt;
    }

    @Override
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        // When success is false the method does nothing.
        if (success) {
            JSONObject jsonObj = JSONObject.parseObject(json);
            int     latestVersionCode = jsonObj.getIntValue("appVersionCode");
            String  latestVersion = jsonObj.getString("appVersion");
            long    apkSize = jsonObj.getLongValue("apkSize");
            String[] currentVersionNum = currentVersion.split("\\.");
            String[] latestVersionNum = latestVersion.split("\\.");
            int     cvc = Integer.parseInt(currentVersionNum[0]) * 10000
                        + Integer.parseInt(currentVersionNum[currentVersionNum.length - 2]) * 100
                        + Integer.parseInt(currentVersionNum[currentVersionNum.length - 1]);
            int     lvc = Integer.parseInt(latestVersionNum[0]) * 10000
                        + Integer.parseInt(latestVersionNum[latestVersionNum.length - 2]) * 100
                        + Integer.parseInt(latestVersionNum[latestVersionNum.length - 1]);
            // An update is offered when the version code is higher, or when the codes are equal
            // and the string number is higher. With codes both 5, "1.2.3" (10203) against "1.3.0"
            // (10300) gives cvc - lvc = -97, so an update is offered.
            if (latestVersionCode > currentVersionCode
                    || (latestVersionCode == currentVersionCode && cvc - lvc < 0)) {
                // The apkFileName field is used as the download URL.
                String apkUrl = jsonObj.getString("apkFileName");
                StringBuffer msgBuilder = new StringBuffer();
                msgBuilder.append(prompt + "\r\n是否更新？\r\n当前版本: " + currentVersion + "；\r\n最新版本: " + latestVersion);
                if (apkSize > 0) {
                    msgBuilder.append("；\r\n下載大小: ");
                    if (apkSize > 0) {
                        msgBuilder.append(SystemUtils.formatFileSize(apkSize));
                    }
                    msgBuilder.append("。");
                }
                AlertDialog alertDialog = new AlertDialog.Builder(owner.context)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("温馨提示").setMessage(msgBuilder.toString())
                        .setNegativeButton("取消", new DismissDialogListener())
                        .setPositiveButton("确认", new MobileDataConfirmListener(this, apkUrl, apkSize)).show();
                // Called after show, so a back press or outside tap cannot close the dialog; only
                // the two buttons can.
                alertDialog.setCancelable(false);
            } else {
                Toast.makeText(MainActivity.getInstance(), "无需更新，版本已为最新", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
