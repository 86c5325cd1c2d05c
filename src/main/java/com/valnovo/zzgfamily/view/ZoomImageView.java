/*
 * Keeps the picture in one image matrix that fit() sets up once per drawable, then lets touch
 * gestures change it. onTouchEvent records tap times and offers each event first to a
 * GestureDetector whose listener is given this view. Events it does not consume go to the pinch
 * detector and to this view's own finger-centroid panning. Every change to the matrix is followed
 * by a border check and setImageMatrix, so the picture shows no gap at an edge it covers. The
 * fitted flag stops later layouts from resetting a zoom in progress.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that fits the view, zooms with two fingers (between minScale and maxScale) or a
 * double tap, and pans while zoomed without leaving gaps at its borders. A single tap clicks the
 * view once it is clear that no second tap follows.
 */
public class ZoomImageView extends ImageView {

    /**
     * The one matrix the picture is drawn with; zooms and pans post onto it before it is pushed
     * with setImageMatrix.
     */
    final Matrix matrix = new Matrix();
    /**
     * Defaults until fit() runs; fit() sets minScale to the fit scale and maxScale to four times
     * that, e.g. fit 0.5 gives a range of 0.5 to 2.
     */
    float minScale = 1f;
    float maxScale = 4f;
    /** Times of the last two taps (down events), for telling a click from a double tap. */
    final long[] clickTimes = new long[2];

    /**
     * Scratch buffer for Matrix.getValues, reused so getScale does not allocate.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Set once fit() has placed the current drawable; cleared only by setImageDrawable, so
     * relayouts keep the user's zoom.
     */
    private boolean fitted;
    /**
     * Centroid of the fingers at the previous event, the origin of the next pan step.
     */
    private float lastX, lastY;
    /**
     * Finger count at the previous event; a change re-seeds lastX/lastY, so adding or lifting a
     * finger does not make the picture jump to the new centroid.
     */
    private int lastPointers;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The matrix scale type makes ImageView draw with the image matrix; other scale types
        // ignore it.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                if (getDrawable() == null) {
                    return true;
                }
                // Scales only when there is room in the direction asked; at a limit, a pinch that
                // would go past it does nothing.
                if ((scale < maxScale && factor > 1f) || (scale > minScale && factor < 1f)) {
                    // Clamps the factor so the result lands exactly on a limit: at scale 3.5 with
                    // maxScale 4, a factor of 1.5 becomes 4 / 3.5 ≈ 1.14, giving 4.
                    factor = Math.max(minScale / scale, Math.min(maxScale / scale, factor));
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    checkBorderAndCenter();
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout with a size and a drawable fits; fit() returns at once after that.
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture needs a new fit; if the view has no size yet, fit() waits for onLayout.
        fitted = false;
        fit();
    }

    /** Scales the picture to fit the view and centres it; that scale becomes minScale. */
    private void fit() {
        Drawable d = getDrawable();
        int width = getWidth(), height = getHeight();
        // Drawables without an intrinsic size report -1, and those cannot be fitted.
        if (fitted || d == null || width == 0 || height == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The largest scale at which the whole picture fits: a 1080x1920 view and a 2000x1000
        // picture give min(0.54, 1.92) = 0.54.
        float scale = Math.min(width * 1f / d.getIntrinsicWidth(), height * 1f / d.getIntrinsicHeight());
        matrix.reset();
        // Centres the picture at its natural size, then scales about the view's centre so it stays
        // centred after scaling.
        matrix.postTranslate((width - d.getIntrinsicWidth()) / 2f, (height - d.getIntrinsicHeight()) / 2f);
        matrix.postScale(scale, scale, width / 2f, height / 2f);
        minScale = scale;
        maxScale = scale * 4;
        setImageMatrix(matrix);
        fitted = true;
    }

    public final float getScale() {
        matrix.getValues(values);
        // Reads only the x scale; the postScale calls in this class scale x and y by the same
        // factor.
        return values[Matrix.MSCALE_X];
    }

    /**
     * The picture's current bounds in view coordinates; an empty rect at 0,0 when there is no
     * drawable.
     */
    private RectF imageRect() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    /** After a zoom: no gap at an edge the picture covers, centred along an axis it does not fill. */
    final void checkBorderAndCenter() {
        RectF rect = imageRect();
        int width = getWidth(), height = getHeight();
        float dx = 0, dy = 0;
        // When the picture is at least as wide as the view, it pulls back an edge that has come
        // inside: left > 0 shifts it left, and right < width shifts it right.
        if (rect.width() >= width) {
            if (rect.left > 0) dx = -rect.left;
            if (rect.right < width) dx = width - rect.right;
        } else {
            // When the picture is narrower than the view, this moves its centre to the view's
            // centre: view width 1080, left 100, right 700 gives 540 - 700 + 300 = 140.
            dx = width / 2f - rect.right + rect.width() / 2f;
        }
        if (rect.height() >= height) {
            if (rect.top > 0) dy = -rect.top;
            if (rect.bottom < height) dy = height - rect.bottom;
        } else {
            dy = height / 2f - rect.bottom + rect.height() / 2f;
        }
        // Only adjusts the matrix; callers apply setImageMatrix afterwards.
        matrix.postTranslate(dx, dy);
    }

    /** After a move: the picture's edges stay at or beyond the view's along each axis it fills. */
    final void checkBorderWhenTranslate() {
        RectF rect = imageRect();
        int width = getWidth(), height = getHeight();
        float dx = 0, dy = 0;
        // Unlike checkBorderAndCenter, this leaves an axis narrower than the view alone, so a pan
        // keeps its offset along that axis.
        if (rect.width() >= width) {
            if (rect.left > 0) dx = -rect.left;
            else if (rect.right < width) dx = width - rect.right;
        }
        if (rect.height() >= height) {
            if (rect.top > 0) dy = -rect.top;
            else if (rect.bottom < height) dy = height - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            clickTimes[0] = clickTimes[1];
            clickTimes[1] = System.currentTimeMillis();
        }
        // When the gesture listener reports an event handled, neither pinch, pan nor the tap check
        // below sees it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        // Pans by the centroid of all fingers, so a two-finger drag moves the picture while
        // pinching.
        float x = 0, y = 0;
        int pointers = event.getPointerCount();
        for (int i = 0; i < pointers; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointers;
        y /= pointers;
        if (pointers != lastPointers) {
            lastX = x;
            lastY = y;
            lastPointers = pointers;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Pans only while zoomed in; at the fit scale the picture stays put.
                if (getScale() > minScale && getDrawable() != null) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    checkBorderWhenTranslate();
                    setImageMatrix(matrix);
                }
                // Updated even when no pan happens, so movement made at the fit scale is not
                // applied later.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next gesture's first event re-seeds lastX/lastY.
                lastPointers = 0;
                // A touch lasting under 200 ms from down to up counts as a tap; the check runs 300
                // ms later with this view.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 200) {
                    postDelayed(new ClickCheckRunnable(this), 300L);
                }
                break;
            default:
                break;
        }
        // Always consumes the touch so the rest of the gesture keeps coming here.
        return true;
    }
}
