/*
 * A PullToRefreshListView that intercepts a touch only when both the library's own check and a
 * GestureDetector built on HorizontalScrollGestureListener return true. Each constructor sets up
 * that detector.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.handmark.pulltorefresh.library.PullToRefreshBase.AnimationStyle;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyPullToRefreshListView extends PullToRefreshListView {
    private GestureDetector gestureDetector;

    public MyPullToRefreshListView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new HorizontalScrollGestureListener());
    }

    public MyPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new HorizontalScrollGestureListener());
    }

    public MyPullToRefreshListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
        gestureDetector = new GestureDetector(context, new HorizontalScrollGestureListener());
    }

    public MyPullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
        gestureDetector = new GestureDetector(context, new HorizontalScrollGestureListener());
    }

    /**
     * Because && stops at a false first value, the detector is fed only the events the library
     * already wants to intercept, so its gesture history holds just those events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 仅当父类与手势检测都拦截时才拦截
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }

    /**
     * Hover events are left to the library's handling unchanged.
     */
    @Override
    public boolean onInterceptHoverEvent(MotionEvent ev) {
        return super.onInterceptHoverEvent(ev);
    }

}
