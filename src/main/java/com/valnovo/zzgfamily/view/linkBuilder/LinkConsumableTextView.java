/*
 * Lets TextView handle each touch, so the link movement method still runs, but reports the touch
 * consumed only when it falls on a ClickableSpan. Touches it does not consume go back to the
 * parent.
 */
package com.valnovo.zzgfamily.view.linkBuilder;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView that keeps a touch only when it lands on a link, so that a touch elsewhere still
 * reaches the list row that holds it.
 */
public class LinkConsumableTextView extends TextView {

    public LinkConsumableTextView(Context context) {
        super(context);
    }

    public LinkConsumableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // super runs first so link clicks and highlighting happen; the result is then narrowed to
        // touches on a link.
        return handled && isOnLink(event);
    }

    private boolean isOnLink(MotionEvent event) {
        Layout layout = getLayout();
        if (!(getText() instanceof Spanned) || layout == null) {
            return false;
        }
        // Converts view coordinates to layout coordinates by removing padding and adding scroll,
        // as the layout's offsets expect.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // A zero-width range at the offset finds spans that contain it or start or end there.
        return ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
    }
}
