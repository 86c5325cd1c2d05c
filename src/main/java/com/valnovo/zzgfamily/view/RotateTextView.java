/*
 * Rotates the canvas around the view's centre before TextView draws its text.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text drawn slanted across the view (a watermark), turned by -30 degrees about its centre.
 */
public class RotateTextView extends TextView {

    private static final float DEGREES = -30f;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and then restoring keeps the rotation away from anything drawn after onDraw on
        // the same canvas, such as scroll bars or the foreground.
        canvas.save();
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
