/*
 * Shows a non-cancelable dialog built from an inflated progress layout, and lets callers change
 * its text or dismiss it.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

final public class LoadingDialog {
    // dialog
    private AlertDialog dialog;
    private View view;
    public static LoadingDialog show(Activity context, String message) {
        // Returns null when context is null, so callers must check for null before calling
        // setMessage or dismiss.
        LoadingDialog dialog = null;
        if (context != null) {
            dialog = new LoadingDialog();
            dialog.view = context.getLayoutInflater().inflate(R.layout.dialog_progress_loading, null);
            dialog.dialog = new AlertDialog.Builder(context).setView(dialog.view).create();
            dialog.dialog.setCancelable(false);
            TextView textView = (TextView) dialog.view.findViewById(R.id.progress_text);
            // A null or blank message is shown as "..."; setMessage has no such fallback.
            if (message != null && message.trim().length() > 0) textView.setText(message);
            else textView.setText("...");
            dialog.dialog.show();
        }

        return dialog;
    }

    public final void setMessage(String message) {
        TextView textView = (TextView) view.findViewById(R.id.progress_text);
        textView.setText(message);
    }

    public final void dismiss() {
        // Any exception thrown by dismiss is caught and ignored.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // pass
        }
    }
}
