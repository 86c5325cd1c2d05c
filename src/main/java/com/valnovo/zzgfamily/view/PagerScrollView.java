/*
 * A ScrollView with no fading edge whose touch interception needs both ScrollView's own decision
 * and a GestureDetector using InclusiveScrollGestureListener to return true.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class PagerScrollView extends ScrollView {
    private GestureDetector gestureDetector;

    public PagerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public PagerScrollView(Context context) {
        super(context);
        init();
    }

    public PagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        gestureDetector = new GestureDetector(getContext(), new InclusiveScrollGestureListener());
        this.setFadingEdgeLength(0);

    }

    /**
     * The detector is called only when ScrollView would intercept, so it sees just those events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 仅当父类与手势检测都拦截时才拦截
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }
}
