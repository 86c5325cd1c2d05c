/*
 * Dialog button handler that closes the dialog and then opens CaptureActivity through the fragment
 * held by the owning CheckInCountCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;

final class CheckInCaptureClickListener implements DialogInterface.OnClickListener {
    private CheckInCountCallback owner;

    CheckInCaptureClickListener(CheckInCountCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismiss comes first so the dialog is closed before the capture screen starts.
        dialog.dismiss();
        Intent intent = new Intent(owner.fragment.getActivity(), CaptureActivity.class);
        owner.fragment.startActivity(intent);
    }
}
