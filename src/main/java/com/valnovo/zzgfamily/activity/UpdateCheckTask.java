/*
 * Takes the version JSON fetched from the server. It stops without a word on unparseable input, on
 * a finishing activity, or on a version code not above the installed one. Otherwise it asks the
 * user whether to download the named package.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.CommonUtil;

/**
 * Compares the server's newest version with this one and offers the download when it is newer.
 */
final class UpdateCheckTask implements Runnable {
    private final MainActivity activity;
    private final String versionJson;

    UpdateCheckTask(MainActivity activity, String versionJson) {
        this.activity = activity;
        this.versionJson = versionJson;
    }

    @Override
    public void run() {
        JSONObject version;
        try {
            version = JSONObject.parseObject(versionJson);
        } catch (Exception e) {
            return;
        }
        // Only a strictly higher code prompts: server 13 over installed 12 shows the dialog, while
        // 12 over 12 does not. getIntValue reads a missing code as 0.
        if (version == null || activity.isFinishing()
                || version.getIntValue("appVersionCode") <= CommonUtil.getVersionCode(activity)) {
            return;
        }
        // Final so the anonymous update button listener can read it when tapped.
        final String fileName = version.getString("apkFileName");
        new AlertDialog.Builder(activity).setTitle("温馨提示")
                .setMessage("发现新版本 " + version.getString("appVersion") + "，是否更新？")
                .setNegativeButton("取消", new CancelDismissListener())
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.downloadApk(activity, fileName);
                    }
                }).show();
    }
}
