package com.valnovo.zzgfamily.main.workAttendance.activity.face;

// Hands a camera preview frame to the CameraView off the UI thread
final class PreviewFrameThread
    extends Thread
{

    /**
     * The frame array is kept by reference, so the caller must not refill it until processFrame
     * has run.
     */
    PreviewFrameThread(CameraView cameraview, byte abyte0[])
    {
        cameraView = cameraview;
        frameData = abyte0;
    }

    @Override
    public final void run()
    {
        cameraView.processFrame(frameData);
    }

    private CameraView cameraView;
    private byte frameData[];
}
