/*
 * Draws the gesture line over a GesturePointPasswordView and asks that view which point lies under
 * the finger, marking points selected as they are joined. The joined list of point indices, in the
 * order reached, is the gesture's only state. onDraw turns it into segments, plus a trailing
 * segment to the finger while drawing. On lift the indices become a digit code, which is either
 * handed on as drawn or compared with passWord, depending on isVerify. A new touch clears the
 * previous gesture.
 */
package com.valnovo.zzgfamily.view.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The line of a gesture password over the points of a GesturePointPasswordView: follows the finger,
 * joins each point it passes once, and hands the finished gesture's code on when the finger lifts.
 */
public class GesturePointPasswordDrawLine extends View {

    /** Receives finished gestures. */
    public interface GesturePointPasswordCallback {
        /** A gesture was drawn (the view does not check it). */
        void onGestureCodeInput(String code);

        /** The gesture matched the password the view checks against. */
        void checkedSuccess(String code);

        /** The gesture did not match the password the view checks against. */
        void checkedFail(String message);
    }

    private final GesturePointPasswordView pointView;
    private final boolean isVerify;
    private final String passWord;
    private final GesturePointPasswordCallback callback;
    /**
     * Indices 0 to 8, in the order the finger reached them, with no repeats.
     */
    private final List<Integer> joined = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fingerX;
    private float fingerY;
    /**
     * True from ACTION_DOWN until ACTION_UP; moves outside that span add no points.
     */
    private boolean drawing;

    GesturePointPasswordDrawLine(Context context, GesturePointPasswordView pointView, boolean isVerify, String passWord,
                                 GesturePointPasswordCallback callback) {
        super(context);
        this.pointView = pointView;
        this.isVerify = isVerify;
        this.passWord = passWord;
        this.callback = callback;
        paint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        paint.setStrokeWidth(8);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square of the given width, like GesturePointPasswordView's measure, so both views cover
        // the same square.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taken before the switch so the trailing segment follows the finger on every event.
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Unselects the previous gesture's points before a new one starts.
                clearNow();
                drawing = true;
                // A down outside every point starts drawing with nothing joined; the first point
                // reached while moving becomes the start.
                join(pointView.pointAt(fingerX, fingerY));
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    join(pointView.pointAt(fingerX, fingerY));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    drawing = false;
                    finish();
                }
                break;
            default:
                break;
        }
        // Redraws on every event so the trailing segment tracks the finger.
        invalidate();
        return true;
    }

    private void join(int index) {
        // pointAt gives -1 off the points, and contains keeps each point to one use, so passing
        // back over a point adds nothing.
        if (index >= 0 && !joined.contains(index)) {
            joined.add(index);
            pointView.setPointSelected(index, true);
        }
    }

    /**
     * A gesture that touched no point reports nothing at all.
     */
    private void finish() {
        if (joined.isEmpty()) {
            return;
        }
        StringBuilder code = new StringBuilder();
        for (int index : joined) {
            // Indices are 0-based and the code is 1-based: joining indices 0, 4, 8 gives "159".
            code.append(index + 1);
        }
        if (!isVerify) {
            callback.onGestureCodeInput(code.toString());
        } else if (code.toString().equals(passWord)) {
            callback.checkedSuccess(code.toString());
        } else {
            // A failure passes a fixed message, not the drawn code.
            callback.checkedFail("手势密码错误");
        }
    }

    /** Clears the drawn gesture after the delay (milliseconds). */
    void clearDrawLine(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped if a new gesture is being drawn, so a delayed clear does not wipe it; a
                // gesture finished in the meantime is still cleared.
                if (!drawing) {
                    clearNow();
                }
            }
        }, delay);
    }

    private void clearNow() {
        for (int index : joined) {
            pointView.setPointSelected(index, false);
        }
        joined.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One segment between each consecutive pair of joined points, from centre to centre.
        for (int i = 1; i < joined.size(); i++) {
            canvas.drawLine(pointView.centerX(joined.get(i - 1)), pointView.centerY(joined.get(i - 1)),
                    pointView.centerX(joined.get(i)), pointView.centerY(joined.get(i)), paint);
        }
        if (drawing && !joined.isEmpty()) {
            int last = joined.get(joined.size() - 1);
            canvas.drawLine(pointView.centerX(last), pointView.centerY(last), fingerX, fingerY, paint);
        }
    }
}
