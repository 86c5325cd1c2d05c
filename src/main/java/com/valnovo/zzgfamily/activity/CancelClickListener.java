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
        // Continues editing: the menu item reads "取消" again and the form is editable again.
        activity.detailFragment.getMenuItem().setTitle("取消");
        activity.detailFragment.enableEditing();
        dialog.dismiss();
    }
}
