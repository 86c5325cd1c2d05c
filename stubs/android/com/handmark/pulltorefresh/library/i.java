// Stand-in for the pull-to-refresh fork's shrunk pull-event listener `i` (com.handmark.pulltorefresh):
// told each state the pull goes through.
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface i<V extends View> {

    void a(PullToRefreshBase.State state);
}
