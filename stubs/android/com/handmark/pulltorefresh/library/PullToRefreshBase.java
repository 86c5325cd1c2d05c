// Stand-in for the pull-to-refresh library's PullToRefreshBase (com.handmark.pulltorefresh, a
// customised fork no registry serves): wraps a scrolling view; pulling it down at its start (or up
// at its end) past the indicator's height and letting go starts a refresh and tells the listener,
// until onRefreshComplete() puts the indicator away.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** ROTATE (the default) spins the loading image while refreshing; NONE keeps it still. */
    public enum AnimationStyle {
        ROTATE, NONE
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Told each state the pull goes through. */
    public interface OnPullEventListener<V extends View> {

        void onPullEvent(State state);
    }

    /** The indicator grows by half the distance the finger moves. */
    private static final float FRICTION = 2.0f;

    private Mode mode;
    private State state = State.RESET;
    private final T refreshableView;
    final FrameLayout refreshableViewWrapper;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;

    private OnRefreshListener2<T> refreshListener2;
    private OnPullEventListener<T> pullEventListener;

    private final int touchSlop;
    private float initialX;
    private float initialY;
    private boolean beingDragged;
    private boolean pullingFromStart = true;

    public PullToRefreshBase(Context context) {
        this(context, null, Mode.PULL_FROM_START, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        this(context, attrs, Mode.PULL_FROM_START, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle style) {
        this(context, null, mode, style);
    }

    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode, AnimationStyle style) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.mode = mode;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        boolean animated = style != AnimationStyle.NONE;
        headerLayout = new LoadingLayout(context, true, animated);
        footerLayout = new LoadingLayout(context, false, animated);
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(headerLayout);
        addView(refreshableViewWrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLayout);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the view shows its very start, so that a downward pull refreshes. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the view shows its very end, so that an upward pull loads more. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.refreshListener2 = listener;
    }

    public final void setOnPullEventListener(OnPullEventListener<T> listener) {
        this.pullEventListener = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    /** Sets the indicators at the start and/or at the end together. */
    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (includeStart) {
                    headerLayout.setLastUpdatedLabel(label);
                }
                if (includeEnd) {
                    footerLayout.setLastUpdatedLabel(label);
                }
            }

            @Override
            public void setLoadingDrawable(Drawable drawable) {
                if (includeStart) {
                    headerLayout.setLoadingDrawable(drawable);
                }
                if (includeEnd) {
                    footerLayout.setLoadingDrawable(drawable);
                }
            }
        };
    }

    public final void setLoadingDrawable(Drawable drawable) {
        getLoadingLayoutProxy().setLoadingDrawable(drawable);
    }

    /** Shows the given (animated) image resource in both indicators. */
    public final void setGifView(int resId) {
        headerLayout.setLoadingDrawable(getResources().getDrawable(resId));
        footerLayout.setLoadingDrawable(getResources().getDrawable(resId));
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                initialY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    startDragIfPulled(event);
                }
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing under the finger took the touch (an empty list): follow it to see if it pulls.
                initialX = event.getX();
                initialY = event.getY();
                beingDragged = false;
                return !isRefreshing();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    startDragIfPulled(event);
                }
                if (beingDragged) {
                    LoadingLayout layout = pullingFromStart ? headerLayout : footerLayout;
                    int distance = Math.round(Math.abs(event.getY() - initialY) / FRICTION);
                    layout.setVisibleHeight(distance);
                    setState(distance >= layout.refreshHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    setState(state == State.RELEASE_TO_REFRESH ? State.REFRESHING : State.RESET);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startDragIfPulled(MotionEvent event) {
        if (isRefreshing()) {
            return;
        }
        float dy = event.getY() - initialY;
        float dx = event.getX() - initialX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
            beingDragged = true;
            pullingFromStart = true;
        } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            beingDragged = true;
            pullingFromStart = false;
        }
    }

    private void setState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        LoadingLayout layout = pullingFromStart ? headerLayout : footerLayout;
        switch (newState) {
            case PULL_TO_REFRESH:
                layout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layout.releaseToRefresh();
                break;
            case REFRESHING:
                layout.refreshing();
                break;
            default:
                // Both indicators drop out of sight at once, where the library scrolls them back
                // smoothly.
                headerLayout.reset();
                footerLayout.reset();
                break;
        }
        if (pullEventListener != null) {
            pullEventListener.onPullEvent(newState);
        }
        // The refresh listener is told at once, where the library first scrolls the indicator
        // smoothly to its height and calls the listener when that scroll ends.
        if (newState == State.REFRESHING) {
            if (pullingFromStart) {
                if (refreshListener2 != null) {
                    refreshListener2.onPullDownToRefresh(this);
                }
            } else {
                if (refreshListener2 != null) {
                    refreshListener2.onPullUpToRefresh(this);
                }
            }
        }
    }
}
