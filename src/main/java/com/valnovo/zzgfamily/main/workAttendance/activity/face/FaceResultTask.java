/*
 * Runs on the UI thread to show a detected frame. It stops the camera preview, scales and draws
 * the face boxes over the bitmap, makes the face view visible, then hands the same bitmap to the
 * view's frame callback.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity.face;

import android.graphics.Bitmap;
import android.view.View;

final class FaceResultTask
    implements Runnable
{

    FaceResultTask(FaceDetectCallback facedetectcallback, Bitmap bitmap1, android.media.FaceDetector.Face aface[])
    {
        callback = facedetectcallback;
        bitmap = bitmap1;
        faces = aface;
    }

    @Override
    public final void run()
    {
        // Stopping the preview keeps the camera from replacing the frame being shown.
        if(callback.cameraView.camera != null)
            callback.cameraView.camera.stopPreview();
        if(callback.cameraView.faceView != null)
        {
            // The bitmap width is cast to float, so this is a float division: a 480-pixel-wide
            // bitmap on a 1080-pixel-wide screen gives about 0.444.
            callback.cameraView.faceView.setScaleRate((float)bitmap.getWidth() / callback.cameraView.getScreenSize().x);
            callback.cameraView.faceView.drawFaces(faces, bitmap);
            callback.cameraView.faceView.setVisibility(View.VISIBLE);
        }
        // frameCallback is not null-checked here, because FaceDetectCallback posts this task only
        // after finding it non-null.
        callback.cameraView.frameCallback.onFrameDisplayed(bitmap);
    }

    private FaceDetectCallback callback;
    private android.graphics.Bitmap bitmap;
    private android.media.FaceDetector.Face faces[];
}
