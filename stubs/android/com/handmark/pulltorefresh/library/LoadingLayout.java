// Part of the pull-to-refresh stand-in (com.handmark.pulltorefresh): the indicator above or below
// the list, an image and a label with an optional "last updated" line, whose visible height
// follows the pull.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final ImageView image;
    private final TextView label;
    private final TextView subLabel;
    private final String pullText;
    private final boolean animated;
    /** The height at which letting go refreshes, and that the indicator keeps while refreshing. */
    final int refreshHeight;

    LoadingLayout(Context context, boolean fromStart, boolean animated) {
        super(context);
        this.animated = animated;
        this.pullText = fromStart ? "下拉刷新" : "上拉加载更多";
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64,
                getResources().getDisplayMetrics());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        image = new ImageView(context);
        image.setLayoutParams(new LinearLayout.LayoutParams(refreshHeight / 2, refreshHeight / 2));
        addView(image);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(refreshHeight / 4, 0, 0, 0);
        label = new TextView(context);
        subLabel = new TextView(context);
        subLabel.setVisibility(View.GONE);
        texts.addView(label);
        texts.addView(subLabel);
        addView(texts);
        reset();
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = Math.max(0, height);
        setLayoutParams(params);
    }

    void pullToRefresh() {
        label.setText(pullText);
    }

    void releaseToRefresh() {
        label.setText("松开刷新");
    }

    void refreshing() {
        label.setText("正在加载…");
        // The indicator jumps to its refresh height at once, where the library scrolls it there
        // smoothly.
        setVisibleHeight(refreshHeight);
        if (animated) {
            RotateAnimation rotation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotation.setDuration(1200);
            rotation.setRepeatCount(Animation.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
            image.startAnimation(rotation);
        }
    }

    void reset() {
        image.clearAnimation();
        label.setText(pullText);
        setVisibleHeight(0);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence text) {
        subLabel.setText(text);
        subLabel.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        image.setImageDrawable(drawable);
    }
}
