/*
 * Touch handler that keeps multi-finger gestures inside the notice web view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class NoticeDetailTouchListener implements View.OnTouchListener {

    private PubNoticeDetailFragment fragment;

    NoticeDetailTouchListener(PubNoticeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Two or more pointers stop parents intercepting, so pinches reach the web view; one
        // pointer restores normal interception, and returning false leaves the event unconsumed.
        if (motionEvent.getPointerCount() > 1)
            fragment.webView.requestDisallowInterceptTouchEvent(true);
        else
            fragment.webView.requestDisallowInterceptTouchEvent(false);
        return false;
    }
}
