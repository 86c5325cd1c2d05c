/*
 * Only dismisses the clicked dialog; CardExceptionCallback uses it for the buttons that end its
 * warnings.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;

/**
 * 对话框关闭点击事件
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
