package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener
{
    private WomenPartyDetailActivity activity;

    CancelClickListener(WomenPartyDetailActivity womenPartyDetailActivity)
    {
        this.activity = womenPartyDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Sets the action item's title to "取消" before commitAction, which presumably reads it to
        // choose the action.
        activity.detailFragment.getActionItem().setTitle("取消");
        activity.detailFragment.commitAction();
        dialog.dismiss();
    }
}
