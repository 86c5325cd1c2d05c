package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.widget.TextView;

import com.nineoldandroids.b.a_2;

/**
 * TextView that passes its new width to a_2.a on each size change.
 */
final class AutoFitTextView extends TextView {

    public AutoFitTextView(Context context) {
        super(context);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a_2.a(this, w);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
