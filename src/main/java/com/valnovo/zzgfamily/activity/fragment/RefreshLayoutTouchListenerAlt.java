/*
 * Disables the fragment's refresh layout during ACTION_MOVE on the attached view and enables it
 * again on ACTION_UP or ACTION_CANCEL, so dragging that view cannot trigger a refresh.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class RefreshLayoutTouchListenerAlt implements View.OnTouchListener {
    private DatingFindMainFragment fragment;

    RefreshLayoutTouchListenerAlt(DatingFindMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                fragment.refreshLayout.setEnabled(false);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 开启SwipeRefreshLayout刷新
                fragment.refreshLayout.setEnabled(true);
                break;
            default:
                break;
        }
        // The result is false so the touch is not consumed and the attached view keeps its own
        // handling.
        return false;
    }
}
