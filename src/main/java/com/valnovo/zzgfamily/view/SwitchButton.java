/*
 * Replaces Switch's drawing with a track and a ball, whose colour and position live in bgColor and
 * ballX. onSizeChanged places both for the current state, setChecked animates them toward a new
 * state once the view has a size, and onDraw paints whatever values the animators have left in
 * those fields. setOnCheckedChangeListener adapts the platform listener so that callers receive
 * this SwitchButton.
 */
package com.valnovo.zzgfamily.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * On/off switch of the settings and profile screens, drawn as a rounded track and a ball; a change of state
 * animates the track's colour (SwitchButtonColorListener) and the ball's x (SwitchButtonPositionListener), and
 * the listener is told the new state.
 */
public class SwitchButton extends Switch {

    private static final int OFF_COLOR = Color.rgb(0xBB, 0xBB, 0xBB);
    private static final int ON_COLOR = Color.rgb(0x2E, 0x9B, 0x4A);

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean checked);
    }

    int bgColor = OFF_COLOR;
    final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The x of the ball's centre in pixels, or -1 until onSizeChanged places the ball.
     */
    float ballX = -1;
    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context) {
        super(context);
        bgPaint.setColor(bgColor);
        ballPaint.setColor(Color.WHITE);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(bgColor);
        ballPaint.setColor(Color.WHITE);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        // A null listener clears the platform listener; otherwise the wrapper passes this view on
        // instead of the CompoundButton.
        super.setOnCheckedChangeListener(listener == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                listener.onCheckedChanged(SwitchButton.this, checked);
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        // Compared before super changes the state, so a call with the current value animates
        // nothing.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // Switch's constructor can call setChecked before this class's field initializers run,
        // while bgPaint is still null. Before layout the width is 0, and onSizeChanged will then
        // set colour and position without animation.
        if (!changed || bgPaint == null || getWidth() == 0) {
            return;
        }
        ValueAnimator color = ValueAnimator.ofArgb(bgColor, checked ? ON_COLOR : OFF_COLOR);
        color.addUpdateListener(new SwitchButtonColorListener(this));
        // Example: with width 100 and height 40, turning on moves the ball from 20 to 80; both
        // animators start together with their default duration.
        ValueAnimator position = ValueAnimator.ofFloat(ballX, ballCenter(checked));
        position.addUpdateListener(new SwitchButtonPositionListener(this));
        color.start();
        position.start();
    }

    private float ballCenter(boolean checked) {
        float radius = getHeight() / 2f;
        return checked ? getWidth() - radius : radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize snaps the ball and the track to the current state without animation.
        ballX = ballCenter(isChecked());
        bgColor = isChecked() ? ON_COLOR : OFF_COLOR;
        bgPaint.setColor(bgColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so Switch's own track, thumb and text are not drawn; the
        // ball's radius is 0.8 of half the height, which is 16 pixels at a height of 40.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, bgPaint);
        canvas.drawCircle(ballX, radius, radius * 0.8f, ballPaint);
    }
}
