/*
 * Handles the server's version reply. It reads the remote version code, version name and APK size
 * and compares them with the installed app. It then either shows a non-cancelable confirm dialog,
 * whose positive button passes the download path and size to VersionUpdateConfirmListener, or
 * shows a toast saying no update is needed. A failed request produces no feedback. The activity
 * field is not private because ContinueDownloadListener reads an activity through the confirm
 * listener.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 版本检查回调
 * <p>处理服务器返回的版本信息并与本地版本比较</p>
 */
final class VersionCheckCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /** 上下文Activity */
    final Activity activity;
    /** 当前版本号 */
    private int currentVersionCode;

    /**
     * 构造方法
     * @param activity 上下文Activity
     * @param currentVersionCode 当前版本号
     */
    VersionCheckCallback(Activity activity, int currentVersionCode) {
        this.activity = activity;
        this.currentVersionCode = currentVersionCode;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // getIntValue and getLongValue read missing fields as 0, so a reply without apkSize
            // simply leaves out the size line.
            JSONObject jsonObject = JSONObject.parseObject(result);
            // 从服务器获取版本信息
            int versionCode = jsonObject.getIntValue("appVersionCode");
            String version = jsonObject.getString("appVersion");
            long apkSize = jsonObject.getLongValue("apkSize");
            // 标准化版本号格式
            String currentVersion = CommonUtil.getVersionName(this.activity), nowVersion = currentVersion.replace("_", "").replaceAll("[A-Za-z]", ""),
                    newVersion = version.replace("_", "").replaceAll("[A-Za-z]", "");
            // 分割版本号进行数字化比较
            String[] currentVersionChars =  nowVersion.split("\\."), newVersionChars = newVersion.split("\\.");
            // 将版本号转换为数字进行比较: 大版本*10000 + 中版本*100 + 小版本
            int versionNumberValue = Integer.parseInt(currentVersionChars[0]) * 10000 +
                                     Integer.parseInt(currentVersionChars[currentVersionChars.length - 2]) * 100 +
                                     Integer.parseInt(currentVersionChars[currentVersionChars.length - 1]);
            // Each version name has underscores and letters removed, is split on dots, and is
            // weighted by its first part and its last two parts: V1.2.3 becomes 1.2.3 and scores
            // 1*10000 + 2*100 + 3 = 10203. Names need at least two numeric parts, or the index
            // lookups and parseInt throw.
            int versionNumberValue2 = Integer.parseInt(newVersionChars[0]) * 10000 +
                                      Integer.parseInt(newVersionChars[newVersionChars.length - 2]) * 100 +
                                      Integer.parseInt(newVersionChars[newVersionChars.length - 1]);
            // 版本比较：版本号大于当前版本或者版本号对比数字大于当前数字则需要更新
            if (versionCode > currentVersionCode || versionNumberValue - versionNumberValue2 < 0) {
                // An update is offered when either check asks for it: the server's version code
                // exceeds the installed one, or the installed name scores below the server's name.
                String downloadPath = jsonObject.getString("apkFileName");
                // 构建更新提示消息
                StringBuffer message = new StringBuffer();
                // The message shows the normalized names. The size line is added only for a
                // positive apkSize and is formatted by SystemUtils.formatFileSize.
                message.append("發現新版本，是否更新？\r\n當前版本: " + nowVersion + "；\r\n最新版本: " + newVersion);
                if (apkSize > 0)
                    message.append("；\r\n下載大小: " + (apkSize > 0 ? com.valnovo.zzgfamily.util.SystemUtils.formatFileSize(apkSize) : "")
                    + "。");
                // 显示更新确认对话框
                new AlertDialog.Builder(activity)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setTitle("溫馨提示")
                            .setMessage(message.toString())
                            .setNegativeButton("取消", new VersionCheckCancelListener())
                            .setPositiveButton("確認", new VersionUpdateConfirmListener(this, downloadPath, apkSize))
                            .show().setCancelable(false);
            } else {
                Toast.makeText(this.activity, "無需更新，版本已為最新", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
