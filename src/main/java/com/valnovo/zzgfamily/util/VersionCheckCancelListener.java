/*
 * Click handler for the version-check dialog's cancel button; it only dismisses the dialog.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;

/**
 * 关闭对话框监听器
 * <p>用于取消按钮的处理</p>
 */
final class VersionCheckCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
