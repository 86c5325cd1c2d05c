/*
 * Receives the outcome of a face detection pass for a CameraView. On success it closes the pass
 * and, if the view is still running and has a frame callback, marks a face as found and posts a
 * FaceResultTask to the activity's UI thread. On failure it recycles the frame bitmap, clears any
 * drawn faces and closes the pass.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity.face;

import android.app.Activity;
import android.graphics.Bitmap;

final class FaceDetectCallback
    implements DetectionCallback
{

    FaceDetectCallback(CameraView cameraview)
    {
        cameraView = cameraview;
    }

    @Override
    public final void onFacesDetected(android.media.FaceDetector.Face aface[], Bitmap bitmap)
    {
        // Results are shown only while the view is not stopped and has a frameCallback to receive
        // the frame.
        boolean flag = false;
        // finishDetection runs before the check, so the pass is closed whether or not the result
        // is shown.
        cameraView.finishDetection();
        if(!cameraView.stopped && cameraView.frameCallback != null)
            flag = true;
        if(flag)
        {
            cameraView.markFaceDetected();
            ((Activity)cameraView.activity).runOnUiThread(new FaceResultTask(this, bitmap, aface));
        }
    }

    @Override
    public final void onDetectionFailed(Bitmap bitmap)
    {
        // The failed frame is recycled here, so it must not be used after this call.
        bitmap.recycle();
        if(cameraView.faceView != null)
            cameraView.faceView.clearFaces();
        cameraView.finishDetection();
    }

    final CameraView cameraView;
}
