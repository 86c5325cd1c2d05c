/*
 * Dialog click handler that starts SystemUtils.downloadUpdate with the activity and APK path it
 * reads through the VersionUpdateConfirmListener it was built with.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;

/**
 * 继续下载监听器
 * <p>移动网络下继续下载的确认处理</p>
 */
final class ContinueDownloadListener implements DialogInterface.OnClickListener {
    /** 父监听器实例 */
    private VersionUpdateConfirmListener parent;

    /**
     * 构造方法
     * @param parent 父监听器实例
     */
    ContinueDownloadListener(VersionUpdateConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both values are read when the click happens, not when the listener is constructed.
        SystemUtils.downloadUpdate(this.parent.owner.activity, this.parent.apkPath);
    }
}
