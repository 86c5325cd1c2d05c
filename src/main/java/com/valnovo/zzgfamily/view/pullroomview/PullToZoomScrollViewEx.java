/*
 * Stretches the zoom view's height from onTouchEvent. During a move at scroll position zero, it
 * grows by half the finger's downward travel since the stretch began. On up or cancel it snaps
 * back to headerHeight. setHeaderLayoutParams must be called first, since nothing stretches until
 * headerHeight is positive. All other events go on to ScrollView's own scrolling.
 */
package com.valnovo.zzgfamily.view.pullroomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scroll view whose first row (the zoom view, e.g. a picture) stretches while the page is
 * pulled down at its top and springs back on release. Its single child is a vertical
 * LinearLayout: the zoom view, then the content.
 */
public class PullToZoomScrollViewEx extends ScrollView {

    private int headerHeight;
    /**
     * Finger y where the stretch began; -1 means not begun, and it is reset on every up or cancel.
     */
    private float startY = -1;

    public PullToZoomScrollViewEx(Context context) {
        super(context);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getZoomView() {
        // Needs the single child to be a ViewGroup with a first child.
        return ((ViewGroup) getChildAt(0)).getChildAt(0);
    }

    public void setHeaderLayoutParams(LinearLayout.LayoutParams params) {
        headerHeight = params.height;
        getZoomView().setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View zoom = getZoomView();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0 && headerHeight > 0) {
                    if (startY < 0) {
                        // Taken on the first move at the top, not on the down, so a pull that
                        // starts lower down stretches only from where the page reached the top.
                        startY = ev.getY();
                    }
                    float dy = ev.getY() - startY;
                    if (dy > 0) {
                        ViewGroup.LayoutParams lp = zoom.getLayoutParams();
                        // Half the drag is added: a 300-pixel pull on a 600-pixel header gives
                        // 750.
                        lp.height = headerHeight + (int) (dy / 2);
                        zoom.setLayoutParams(lp);
                        // The move is consumed here, so the scroll view does not scroll during a
                        // stretch.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                // Resets only when stretched, which avoids a needless relayout.
                if (headerHeight > 0 && zoom.getLayoutParams().height != headerHeight) {
                    ViewGroup.LayoutParams lp = zoom.getLayoutParams();
                    lp.height = headerHeight;
                    zoom.setLayoutParams(lp);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
