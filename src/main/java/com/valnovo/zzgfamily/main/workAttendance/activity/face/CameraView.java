/*
 * Runs the front camera preview on this view's surface and hands single frames to a background
 * PreviewFrameThread for face search. The surface callbacks open and release the camera.
 * onPreviewFrame starts at most one search at a time, guarded by detecting. processFrame turns the
 * frame into a bitmap and reports through FaceDetectCallback. Once markFaceDetected sets captured,
 * frames are skipped until requestFrame clears it.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The front camera's preview. Frames are searched for a face off the UI thread, one at a time;
 * when a face is found the preview stops and the frame goes to the FrameCallback, until
 * requestFrame or resetCapture asks for the next one.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    final Context activity;
    Camera camera;
    FaceView faceView;
    FrameCallback frameCallback;
    volatile boolean stopped;
    /**
     * True from the moment a frame is handed to a worker until finishDetection runs; while it is
     * set, new frames are dropped.
     */
    private volatile boolean detecting;
    /**
     * Set by markFaceDetected and cleared by requestFrame; while it is set, onPreviewFrame ignores
     * frames.
     */
    private volatile boolean captured;
    private final DetectionCallback detectionCallback = new FaceDetectCallback(this);

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = context;
        getHolder().addCallback(this);
    }

    public void setFaceView(FaceView faceView) {
        this.faceView = faceView;
    }

    public void setOnFaceDetectedListener(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        stopped = false;
        // Defaults to camera 0 when there is no front camera; when there are several front
        // cameras, the loop keeps the last one.
        int front = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                front = i;
        }
        camera = Camera.open(front);
        Camera.Parameters parameters = camera.getParameters();
        // A 640x480 preview is forced only when the camera reports no preview size.
        if (parameters.getPreviewSize() == null) {
            parameters.setPreviewSize(640, 480);
            camera.setParameters(parameters);
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // The frames still arrive without a display.
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopped = true;
        // The release happens under the lock that processFrame also holds while reading the
        // preview size, so that read never touches a released camera.
        synchronized (this) {
            if (camera != null) {
                // The callback is removed before stopping, so no further frame is delivered for a
                // camera that is being released.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames are dropped while a search is running, after a capture, after the surface is
        // gone, when no listener is set, or when the data is null.
        if (stopped || detecting || captured || frameCallback == null || data == null)
            return;
        // Set here before the thread starts, so the very next frame already sees it.
        detecting = true;
        new PreviewFrameThread(this, data).start();
    }

    /**
     * Looks for a face in an NV21 preview frame.
     */
    final void processFrame(byte[] data) {
        Camera.Size size;
        // Reads the camera and its size together. A null camera means the surface was destroyed,
        // and then detection simply ends.
        synchronized (this) {
            Camera current = camera;
            if (current == null) {
                finishDetection();
                return;
            }
            size = current.getParameters().getPreviewSize();
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The crop width is rounded down to an even number, so 641 becomes 640; the JPEG quality
        // is 90.
        new YuvImage(data, ImageFormat.NV21, size.width, size.height, null)
                .compressToJpeg(new Rect(0, 0, size.width & ~1, size.height), 90, jpeg);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // FaceDetector works on RGB_565 bitmaps, so the decode asks for that format.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size(), options);
        if (bitmap == null) {
            finishDetection();
            return;
        }
        // The one-slot array limits the search to a single face.
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        int found = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), faces.length).findFaces(bitmap, faces);
        // Neither path clears detecting here, so whether a later frame is searched depends on the
        // callback calling finishDetection.
        if (found > 0)
            detectionCallback.onFacesDetected(faces, bitmap);
        else
            detectionCallback.onDetectionFailed(bitmap);
    }

    final void finishDetection() {
        detecting = false;
    }

    final void markFaceDetected() {
        captured = true;
    }

    /** Asks for the next frame with a face. */
    public void requestFrame() {
        captured = false;
        // The preview is restarted here, so frames flow again if it had been stopped.
        if (camera != null)
            camera.startPreview();
    }

    /** Forgets the frames taken and starts over. */
    public void resetCapture() {
        // The overlay is optional; when it is set, its drawing is cleared and it is hidden before
        // capture resumes.
        if (faceView != null) {
            faceView.clearFaces();
            faceView.setVisibility(GONE);
        }
        requestFrame();
    }

    /**
     * Returns the size of the default display in pixels, taken from the context's window manager.
     */
    final Point getScreenSize() {
        Point size = new Point();
        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }
}
