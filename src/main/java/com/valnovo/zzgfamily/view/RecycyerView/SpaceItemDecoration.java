/*
 * Splits each gap between columns across the two neighbouring cells, so that every cell loses the
 * same width.
 */
package com.valnovo.zzgfamily.view.RecycyerView;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps of space pixels between the cells of a grid of spanCount columns, and none on the
 * grid's outer edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space;

    public SpaceItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and space 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0: each cell gives up 20 pixels and every gap is 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Every row except the first gets space above it.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
