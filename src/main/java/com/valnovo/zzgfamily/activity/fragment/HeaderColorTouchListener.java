/*
 * Touch listener that recolours MainFragment's contentLayout by the vertical distance of a
 * gesture, keeping the down and up Y positions in fragment fields. Only the down and up actions
 * are handled; moves are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import com.valnovo.zzgfamily.R;

final class HeaderColorTouchListener implements View.OnTouchListener {
    private MainFragment fragment;

    HeaderColorTouchListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The touchStartX field holds the down Y and touchStartY holds the up Y.
     */
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.touchStartX = motionEvent.getY();
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            fragment.touchStartY = motionEvent.getY();
            // header colour depends on how far the finger moved up
            if (fragment.touchStartX - fragment.touchStartY > 0 && fragment.touchStartX - fragment.touchStartY <= 100) {
                fragment.contentLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(),
                        R.color.quan_nomal_theme));
            } else if (fragment.touchStartX - fragment.touchStartY > 100) {
                fragment.contentLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(),
                        R.color.half_normal_theme));
            } else if (fragment.touchStartY - fragment.touchStartX >= 0) {
                fragment.contentLayout.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(),
                        R.color.tou_ming));
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
