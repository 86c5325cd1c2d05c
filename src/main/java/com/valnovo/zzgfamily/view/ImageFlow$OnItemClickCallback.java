package com.valnovo.zzgfamily.view;

import android.content.Context;

/**
 * pos is the index into the list passed to setImages, not the pager position.
 */
public interface ImageFlow$OnItemClickCallback {
    void click(Context context, int pos, ImageFlow$ImageFlowItem item);
}
