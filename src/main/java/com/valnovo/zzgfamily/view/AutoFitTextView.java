package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.widget.TextView;

/**
 * TextView that sets its x translation to its new width on each size change.
 */
final class AutoFitTextView extends TextView {

    public AutoFitTextView(Context context) {
        super(context);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setTranslationX(w);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
