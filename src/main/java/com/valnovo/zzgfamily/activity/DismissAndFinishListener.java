/*
 * Dialog button handler that resets the form of the activity's detailFragment, closes the dialog,
 * then finishes WomenPartyDetailActivity, so the user leaves the detail screen.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class DismissAndFinishListener implements DialogInterface.OnClickListener
{
    private WomenPartyDetailActivity activity;

    DismissAndFinishListener(WomenPartyDetailActivity womenPartyDetailActivity)
    {
        this.activity = womenPartyDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.detailFragment.resetForm();
        dialog.dismiss();
        this.activity.finish();
    }
}
