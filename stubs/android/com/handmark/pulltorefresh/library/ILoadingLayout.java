// Stand-in for the pull-to-refresh library's ILoadingLayout (com.handmark.pulltorefresh, a
// customised fork no registry serves): the texts and image of the indicator shown while pulling.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);

    void setLoadingDrawable(Drawable drawable);
}
