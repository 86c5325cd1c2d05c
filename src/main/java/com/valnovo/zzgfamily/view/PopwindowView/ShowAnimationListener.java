/*
 * A no-op AnimationListener that MoreWindow.showAnimation1 attaches to its slide set; every
 * callback is empty.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.view.animation.Animation;

final class ShowAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
