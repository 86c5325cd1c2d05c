// Stand-in for the chat SDK's density helper (com.hyphenate.util.DensityUtil): dp to pixels.
package com.hyphenate.util;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
