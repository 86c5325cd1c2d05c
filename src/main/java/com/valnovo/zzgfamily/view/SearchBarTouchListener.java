/*
 * Detects presses on the clear icon drawn at the right end of the search field. A press inside
 * that zone empties the text and removes the clear button. If the clear button is shifted, it also
 * refocuses the layout, returns the hint to x 0 and notifies cancelListener. Otherwise the result
 * of the press decides whether later events in the gesture are consumed.
 */
package com.valnovo.zzgfamily.view;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

final class SearchBarTouchListener implements View.OnTouchListener {

    /**
     * Set on each ACTION_DOWN to whether the press hit the clear zone; move and up events of the
     * same gesture return this value.
     */
    private boolean touchedClear;

    private SearchBarLayout layout;

    SearchBarTouchListener(SearchBarLayout layout) {
        this.layout = layout;
        this.touchedClear = false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Actions other than ACTION_DOWN leave touchedClear unchanged.
        boolean flag = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The clear zone is the icon's intrinsic width just inside the right padding; for
                // example, width 300, padding 10 and icon 24 accept presses with x above 266.
                if (event.getX() > layout.editText.getWidth() - layout.editText.getPaddingRight()
                        - layout.clearIcon.getIntrinsicWidth()) {
                    layout.editText.setText("");
                    layout.removeClearButton();

                    if (layout.clearButton.getTranslationX() != 0) {
                        layout.setFocusable(true);
                        layout.setFocusableInTouchMode(true);
                        layout.requestFocusFromTouch();

                        // The hint either animates back to x 0 from its current translation or
                        // jumps there, depending on animateHint.
                        if (layout.animateHint) {
                            ObjectAnimator.ofFloat(layout.hintView, "translationX",
                                    new float[]{layout.hintView.getTranslationX(), 0.0F}).start();
                        } else {
                            layout.hintView.setTranslationX(0.0F);
                        }

                        if (null != layout.cancelListener){
                            layout.cancelListener.OnCancel();
                        }

                        // This early return skips touchedClear, so later events in this gesture
                        // return whatever the previous press left there.
                        return flag;
                    }

                    touchedClear = true;
                } else {
                    // 没有点击清除按钮
                    touchedClear = false;
                }
                break;
            default:
                break;
        }

        flag = touchedClear;
        return flag;
    }
}
