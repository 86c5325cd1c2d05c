/*
 * Hint TextView for a SearchBarLayout. On each size change it records its own width and writes the
 * hint's start x back to the layout.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

final class SearchBarHintTextView extends TextView {

    private int width;

    private SearchBarLayout layout;

    public SearchBarHintTextView(SearchBarLayout layout, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.layout = layout;
    }

    public SearchBarHintTextView(SearchBarLayout layout, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layout = layout;
    }

    public SearchBarHintTextView(SearchBarLayout layout, Context context) {
        super(context);
        this.layout = layout;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        // The start x is the left edge moved 1.5 density units left; for example, left 40px at
        // density 2 gives 37px.
        layout.hintStartX = getLeft() - 1.5f * layout.density;

        // Uses the width recorded by layout.hintView as that view's minimum width, so it cannot
        // shrink below its last laid-out size.
        layout.hintView.setMinWidth(layout.hintView.width);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
