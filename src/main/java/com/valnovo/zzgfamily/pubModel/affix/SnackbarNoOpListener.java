/*
 * Empty action for the camera denial Snackbar; pressing the button only dismisses it.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.view.View;

/**
 * 点击 - Snackbar - 确定按钮
 */
final class SnackbarNoOpListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
