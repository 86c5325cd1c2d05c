/*
 * Clips every draw of the image to a rounded rectangle, or an oval, that spans the whole view. The
 * path is rebuilt on each draw, so size changes need no extra hook.
 */
package com.valnovo.zzgfamily.view.roundimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view with rounded corners, or drawn as an oval (avatars, covers).
 */
public class RoundedImageView extends ImageView {

    private boolean oval;
    private float cornerRadius;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is fixed at 6 dp, converted to pixels with the display density, e.g.
        // 18 px at density 3.
        cornerRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (oval) {
            clip.addOval(bounds, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring around the clip keeps later drawing on the canvas unclipped; the
        // background is drawn before onDraw and is not clipped either.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
