/*
 * Makes the save image a draggable button that stays inside the fragment's bounds. A press records
 * its start point in the fragment's shared coordinate fields. Each move shifts the view by the
 * finger's travel since the last event and clamps it to the parent size. A release that moved less
 * than 2 pixels on both axes toggles the collect state through the activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.TuanDetailActivity;

final class TuanDetailImageTouchListener implements View.OnTouchListener {
    private TuanDetailFragment fragment;

    TuanDetailImageTouchListener(TuanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastX and lastY track the previous event for move deltas, and downX and downY
                // keep the press origin for the tap test; raw screen coordinates don't change when
                // the view itself moves.
                fragment.lastX = (int) event.getRawX();
                fragment.lastY = (int) event.getRawY();
                fragment.downX = (int) event.getRawX();
                fragment.downY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                // barely moved since the press: treat it as a tap
                if (Math.abs(fragment.lastX - fragment.downX) < 2
                        && Math.abs(fragment.lastY - fragment.downY) < 2) {
                    // isSaved picks the direction, so each tap alternates between cancelling and
                    // collecting.
                    if (fragment.isSaved) {
                        fragment.saveImage.setImageResource(R.drawable.praise_receive);
                        ((TuanDetailActivity) fragment.getActivity()).cancelCollect("",
                                fragment.wares.getShopWaresId());
                        fragment.isSaved = false;
                    } else {
                        fragment.isSaved = true;
                        ((TuanDetailActivity) fragment.getActivity()).collect("", "",
                                fragment.wares.getShopWaresId());
                        fragment.saveImage.setImageResource(R.drawable.praise_dish);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - fragment.lastX;
                int dy = (int) event.getRawY() - fragment.lastY;
                int l = v.getLeft() + dx;
                int b = v.getBottom() + dy;
                int r = v.getRight() + dx;
                int t = v.getTop() + dy;

                // Clamping keeps the size fixed: with a width of 80 and l = -5, l becomes 0 and r
                // becomes 80. The right and bottom checks run last, so they win when the view is
                // larger than the parent.
                if (l < 0) {
                    l = 0;
                    r = l + v.getWidth();
                }
                if (t < 0) {
                    t = 0;
                    b = t + v.getHeight();
                }
                if (r > fragment.parentWidth) {
                    r = fragment.parentWidth;
                    l = r - v.getWidth();
                }
                if (b > fragment.parentHeight) {
                    b = fragment.parentHeight;
                    t = b - v.getHeight();
                }
                v.layout(l, t, r, b);

                fragment.lastX = (int) event.getRawX();
                fragment.lastY = (int) event.getRawY();
                v.postInvalidate();
                break;
        }
        // Returning false lets the view still run its own touch handling.
        return false;
    }
}
