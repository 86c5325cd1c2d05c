package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog button that does nothing when clicked.
 */
final class NoopDialogClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
