/*
 * Passes the context and orientation unchanged to the support library's DividerItemDecoration,
 * which draws its default divider between items.
 */
package com.valnovo.zzgfamily.view.RecycyerView;

import android.content.Context;

/**
 * A line between the rows of a RecyclerView; orientation 1 is vertical (rows), 0 horizontal.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
