/*
 * Builds the animation sets for a bubble overlay, sized from the screen in pixels. The enter set
 * shrinks from double size to normal while fading in, and the exit set grows to double size while
 * fading out. The fade-in set keeps scale at 1, and a plain alpha animation fades out. The public
 * constructor pairs a new BubbleView with the shared default BubbleStyle. defaultStyle hands out
 * that same style object.
 */
package com.valnovo.zzgfamily.util.bubble;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

@SuppressWarnings({"ResourceType"})
public final class Bubble {

    private AnimationSet fadeInSet;
    private AlphaAnimation fadeOutAnimation;

    private AnimationSet enterAnimation;
    private AnimationSet exitAnimation;

    // Static, so every Bubble uses the same 300 ms length.
    private static long animDuration = 300;

    public Bubble(Activity activity) {
        this(BubbleStyle.getInstance(), activity);
    }

    private Bubble(BubbleStyle style, final Activity activity) {

        // look up the activity's content view
        activity.getWindow().getDecorView().findViewById(android.R.id.content);

        // create the bubble view
        new BubbleView(activity, style, this);

        int pw = activity.getResources().getDisplayMetrics().widthPixels;
        int ph = activity.getResources().getDisplayMetrics().heightPixels;

        // Passing true makes the children share the set's interpolator, so the shrink and the fade
        // decelerate together.
        enterAnimation = new AnimationSet(true);

        // The pivot is at half the screen width and 45% of its height, slightly above centre; on a
        // 1080x1920 screen that is (540, 864).
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                2f, 1f, 2f, 1f,
                pw*.5f, ph*.45f);
        enterAnimation.addAnimation(scaleAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.addAnimation(alphaAnimation);
        enterAnimation.setDuration(animDuration);
        enterAnimation.setFillAfter(false);
        enterAnimation.setInterpolator(new DecelerateInterpolator());

        exitAnimation = new AnimationSet(true);
        scaleAnimation = new ScaleAnimation(
                1f, 2f, 1f, 2f,
                pw*.5f, ph*.45f);

        alphaAnimation = new AlphaAnimation(1f, 0f);
        // The set's duration is pushed down to its children, so this fade also ends up lasting
        // animDuration.
        alphaAnimation.setDuration(200);

        exitAnimation.addAnimation(scaleAnimation);
        exitAnimation.addAnimation(alphaAnimation);
        exitAnimation.setDuration(animDuration);
        exitAnimation.setFillAfter(false);
        exitAnimation.setInterpolator(new AccelerateInterpolator());

        // fade in Animation
        alphaAnimation = new AlphaAnimation(0f, 1f);

        // scale animation
        scaleAnimation = new ScaleAnimation(1f, 1f,
                1f, 1f, pw*.5f, ph*.5f);

        // Its scale runs from 1 to 1, so the only visible effect is the fade; its pivot is the
        // exact centre, for example (540, 960) on 1080x1920.
        fadeInSet = new AnimationSet(true);
        fadeInSet.addAnimation(alphaAnimation);
        fadeInSet.addAnimation(scaleAnimation);
        fadeInSet.setDuration(animDuration);
        fadeInSet.setFillAfter(false);

        // fade out animation
        fadeOutAnimation = new AlphaAnimation(1f, 0f);
        // Fill-after is false, so the view returns to full opacity once the fade ends.
        fadeOutAnimation.setDuration(animDuration);
        fadeOutAnimation.setFillAfter(false);

        activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        new Handler();
    }

    // Returns the same lazily created instance the public constructor uses, so changes made
    // through it apply to every bubble sharing it.
    public static BubbleStyle defaultStyle() {
        return BubbleStyle.getInstance();
    }
}
