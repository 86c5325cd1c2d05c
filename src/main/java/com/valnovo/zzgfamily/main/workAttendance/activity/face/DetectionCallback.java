/*
 * Callback contract for a face detection pass, reporting either the faces found or a failure.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity.face;

import android.graphics.Bitmap;

public interface DetectionCallback
{

    public abstract void onFacesDetected(android.media.FaceDetector.Face aface[], Bitmap bitmap);

    public abstract void onDetectionFailed(Bitmap bitmap);
}
