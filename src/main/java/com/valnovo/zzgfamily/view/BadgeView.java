/*
 * Draws a small white-on-red count and attaches it over another view's top-right corner. The
 * constructor fixes the look and gives the badge FrameLayout parameters with top-right gravity,
 * which only take effect once the badge sits inside a FrameLayout. setTargetView puts it into one,
 * wrapping the target first when its parent is some other ViewGroup, and setBadgeCount then sets
 * the text and the visibility together.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red count shown over the top right corner of another view (tabs, menus).
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    /** As a layout's view (a list row's unread mark). */
    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        // Four density-independent pixels of side padding, converted to pixels; at a density of
        // 2.0 this is 8.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // A large corner radius rounds the ends, so one digit gives a round badge and "99+" a
        // pill.
        background.setCornerRadius(100);
        setBackgroundDrawable(background);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
        setLayoutParams(params);
    }

    /** Shows the count; 0 or less hides the badge. */
    public void setBadgeCount(int count) {
        // Counts above 99 show as "99+", so 150 reads "99+"; a count of 0 or less still gets its
        // text (for example "0"), but the next line hides the view.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** With true the count text is cleared. */
    public void setNull(boolean isNull) {
        if (isNull) {
            setText("");
        }
    }

    /** Puts the badge over the target, wrapping the target in a frame in its parent. */
    public void setTargetView(View target) {
        // The badge leaves its previous parent first, so it can move between targets; a null
        // target therefore only detaches it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        ViewParent parent = target.getParent();
        // A FrameLayout parent takes the badge directly, so a second call on a target wrapped by
        // an earlier call adds no further frame; a target with no ViewGroup parent gets no badge.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            // The frame takes the target's slot, with the same index and the target's own layout
            // params, so siblings keep their places; inside the frame the target only wraps its
            // content.
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            frame.setLayoutParams(params);
            target.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            frame.addView(target);
            frame.addView(this);
            group.addView(frame, index);
        }
    }
}
