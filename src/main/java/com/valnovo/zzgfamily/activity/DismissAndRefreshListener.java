/*
 * Dialog button handler that resets the detailFragment form and closes the dialog. Unlike the
 * finishing variant, it keeps WomenPartyDetailActivity open.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class DismissAndRefreshListener implements DialogInterface.OnClickListener
{
    private WomenPartyDetailActivity activity;

    DismissAndRefreshListener(WomenPartyDetailActivity womenPartyDetailActivity)
    {
        this.activity = womenPartyDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.detailFragment.resetForm();
        dialog.dismiss();
    }
}
