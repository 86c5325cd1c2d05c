/*
 * ListView that lets an OnScrollOverListener take over vertical drags. touchDownY is set on a down
 * event in both onInterceptTouchEvent and onTouchEvent, and it is reset after every event. On a
 * move, the listener is first asked whether to over-scroll, then whether the list is at its top. A
 * true answer consumes the event instead of passing it to ListView. The default listener answers
 * false everywhere, so without another one the list scrolls normally.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollOverListView extends ListView {
    /**
     * Raw screen y of the previous touch event, so deltaY on a move is the step since the last
     * event rather than since the finger went down.
     */
    private int touchDownY;
    private OnScrollOverListener scrollOverListener = new NoOpScrollOverListener();
    /**
     * Adapter position counted as the top and distance counted back from the end; both start at 0,
     * and their setters reject negatives.
     */
    private int topPosition;
    private int bottomPosition;

    public ScrollOverListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resetPositions();
    }

    public ScrollOverListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetPositions();

    }

    public ScrollOverListView(Context context) {
        super(context);
        resetPositions();
    }

    private void resetPositions() {
        topPosition = 0;
        bottomPosition = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Recording y here as well keeps the first move's delta correct even when the down event
        // goes on to a child view rather than to onTouchEvent.
        if ((ev.getAction() == MotionEvent.ACTION_DOWN)) {
            touchDownY = (int) ev.getRawY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handle = false;

        int action = event.getAction();
        int rawY = (int) event.getRawY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = rawY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release or cancel the listener may claim the gesture; true skips ListView's
                // own handling of that event.
                handle = scrollOverListener.onFingerUp();
                break;
            case MotionEvent.ACTION_MOVE: {
                final int childCount = getChildCount();
                // With no children there are no edges to measure, so the move goes straight to
                // ListView.
                if (childCount == 0) {
                    break;
                }
                // End of the list after bottomPosition is removed: with 20 items and
                // bottomPosition 2, the end counts as reached once position 17 is the last one
                // shown.
                final int adapterCount = getAdapter().getCount() - bottomPosition;
                final int deltaY = rawY - touchDownY;
                final int firstTop = getChildAt(0).getTop();
                final int listPadding = getListPaddingTop();

                final int lastBottom = getChildAt(childCount - 1).getBottom();
                final int end = getHeight() - getPaddingBottom();
                final int firstVisiblePosition = getFirstVisiblePosition();

                // The over-scroll answer is checked before the edge tests. The top case needs
                // topPosition or an earlier item shown first, the first child not above the top
                // padding, the finger moving down, and isAtTop agreeing.
                if (scrollOverListener.isOverScroll(deltaY)) {
                    handle = true;
                } else if (((firstVisiblePosition <= topPosition)
                        && (firstTop >= listPadding)
                        && (deltaY > 0)
                        && (!handle)) && scrollOverListener.isAtTop()) {
                    handle = true;
                } else if (((childCount + firstVisiblePosition) >= adapterCount)
                        && (lastBottom <= end)
                        && (deltaY < 0)
                        && (!handle)) {
                    // 到达底部并上拉时不拦截，交给 ListView 处理
                }
            }
            break;
        }

        // return true if handled, otherwise call super.
        touchDownY = rawY;

        return handle ? true : super.onTouchEvent(event);
    }

    /**
     * Zero is accepted; only a negative value throws IllegalArgumentException.
     */
    public void setTopPosition(final int position) {
        if (position < 0) {
            throw new IllegalArgumentException("Top position must > 0");
        }
        topPosition = position;
    }

    /**
     * position 0 = last item
     */
    public void setBottomPosition(final int position) {
        if (position < 0) {
            throw new IllegalArgumentException("Bottom position must > 0");
        }
        bottomPosition = position;
    }

    /**
     * The listener is consulted on every move, up and cancel event that reaches onTouchEvent.
     */
    public void setOnScrollOverListener(final OnScrollOverListener listener) {
        scrollOverListener = listener;
    }

}
