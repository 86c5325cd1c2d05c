/*
 * Shows a plain dialog whose only content is a text view and rewrites that text with each level.
 * showRecordingDialog must run before updates have any effect.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * The dialog shown while a voice message is recorded, with the voice level (1 to 7).
 */
final class AudioRecordDialogManager {
    private final Context context;
    private Dialog dialog;
    private TextView levelText;

    AudioRecordDialogManager(Context context) {
        this.context = context;
    }

    final void showRecordingDialog() {
        levelText = new TextView(context);
        levelText.setPadding(48, 48, 48, 48);
        dialog = new Dialog(context);
        dialog.setTitle("錄音中");
        dialog.setContentView(levelText);
        dialog.show();
    }

    final void updateVoiceLevel(int level) {
        // Updates are ignored when the dialog was never shown or has been dismissed.
        if (dialog != null && dialog.isShowing()) {
            levelText.setText("音量 " + level);
        }
    }

    final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing the reference turns later level updates into no-ops until the dialog is shown
        // again.
        dialog = null;
    }
}
