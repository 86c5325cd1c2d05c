/*
 * Ignores the click, for buttons that need nothing beyond the dialog's own closing.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;

/**
 * 空点击事件
 */
final class EmptyClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
