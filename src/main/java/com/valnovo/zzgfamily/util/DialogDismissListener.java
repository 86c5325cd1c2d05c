/*
 * Click handler for any View that dismisses the AlertDialog given at construction.
 */
package com.valnovo.zzgfamily.util;

import android.app.AlertDialog;
import android.view.View;

/**
 * 对话框关闭监听器
 * <p>用于关闭AlertDialog的监听器</p>
 */
final class DialogDismissListener implements View.OnClickListener {
    /** 需要关闭的对话框 */
    private AlertDialog dialog;

    /**
     * 构造方法
     * @param dialog 需要关闭的对话框
     */
    DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
