/*
 * Draws a frame bitmap scaled to screen size, with a box around each detected face. drawFaces
 * stores the faces and bitmap and invalidates, clearFaces removes them, and onDraw paints only
 * when both are present.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the captured frame with a frame drawn round each face found in it.
 */
public class FaceView extends View {

    private final Paint paint = new Paint();
    private FaceDetector.Face[] faces;
    private Bitmap bitmap;
    /**
     * Every frame coordinate is divided by this value; the default of 1 draws the frame at its own
     * pixel size.
     */
    private float scaleRate = 1f;

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    /** Frame pixels per screen pixel. */
    public void setScaleRate(float scaleRate) {
        this.scaleRate = scaleRate;
    }

    public void drawFaces(FaceDetector.Face[] faces, Bitmap bitmap) {
        this.faces = faces;
        this.bitmap = bitmap;
        invalidate();
    }

    public void clearFaces() {
        faces = null;
        bitmap = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || faces == null)
            return;
        // The bitmap is stretched into a rectangle of its own size divided by scaleRate, so a
        // 640x480 frame at rate 2 fills 320x240.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, Math.round(bitmap.getWidth() / scaleRate),
                Math.round(bitmap.getHeight() / scaleRate)), null);
        PointF mid = new PointF();
        for (FaceDetector.Face face : faces) {
            // Slots the detector left empty are skipped.
            if (face == null)
                continue;
            face.getMidPoint(mid);
            float half = face.eyesDistance() / scaleRate;
            float x = mid.x / scaleRate;
            float y = mid.y / scaleRate;
            // The box extends half to each side and above the midpoint, and 1.5 times half below
            // it. For example, midpoint (320,240), eye distance 60 and rate 2 give x from 130 to
            // 190 and y from 90 to 165.
            canvas.drawRect(x - half, y - half, x + half, y + half * 1.5f, paint);
        }
    }
}
