/*
 * Click listener that shows a dialog built elsewhere; the same dialog instance is shown again on
 * each click.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class ShowDialogListener implements View.OnClickListener
{
    private AlertDialog dialog;

    ShowDialogListener(AlertDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.show();
    }
}
