/*
 * Cycles through a supplied list of views one at a time, switching every 3000 ms with in and out
 * animations loaded from resources. setViews replaces the children and starts flipping.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.valnovo.zzgfamily.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    private Context context;
    /**
     * Milliseconds between flips, applied once in init.
     */
    private int flipInterval = 3000;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;

        setFlipInterval(flipInterval);
        setInAnimation(AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in));
        setOutAnimation(AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out));
    }

    public void setViews(List<View> views){
        // A null or empty list returns early, leaving the current children and flipping state
        // unchanged.
        if ((views == null) || (views.size() == 0)) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            addView(v);
        }
        startFlipping();//开始运行
    }
}
