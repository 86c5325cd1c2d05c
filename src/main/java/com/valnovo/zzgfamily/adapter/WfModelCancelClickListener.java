/*
 * Dismisses the dialog it was given when its view is clicked; the click changes nothing else.
 */
package com.valnovo.zzgfamily.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the dialog without saving anything.
 */
final class WfModelCancelClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor; onClick uses it on every click.
     */
    private AlertDialog dialog;

    WfModelCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

}
