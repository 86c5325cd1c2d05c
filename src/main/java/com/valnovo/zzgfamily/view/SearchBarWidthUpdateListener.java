/*
 * Resizes the edit field along with a ValueAnimator. Each frame sets the width to startWidth plus
 * the animated fraction times layout.widthScale, then requests layout. For example, start 200,
 * widthScale -80 and fraction 0.5 give 160.
 */
package com.valnovo.zzgfamily.view;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

final class SearchBarWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private RelativeLayout.LayoutParams params;
    private int startWidth;
    private SearchBarLayout layout;

    SearchBarWidthUpdateListener(SearchBarLayout layout, RelativeLayout.LayoutParams params, int startWidth) {
        this.layout = layout;
        this.params = params;
        this.startWidth = startWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        params.width = (int) (startWidth + valueAnimator.getAnimatedFraction() * layout.widthScale);
        layout.editText.requestLayout();
    }

}
