/*
 * Confirm handler for the dialog shown when no reference face image is found: it finishes the face
 * sign-in activity without dismissing the dialog first.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.content.DialogInterface;

final class FaceNotFoundDismissListener
 implements android.content.DialogInterface.OnClickListener
{

    private FaceCaptureCallback faceCallback;

    FaceNotFoundDismissListener(FaceCaptureCallback callback)
    {
        faceCallback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        faceCallback.activity.finish();
    }
}
