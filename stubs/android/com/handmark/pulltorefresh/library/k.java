// Stand-in for the pull-to-refresh fork's shrunk refresh listener `k` (com.handmark.pulltorefresh):
// a() is called when the list is pulled down from its start, b() when it is pulled up from its end.
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface k<V extends View> {

    void a(PullToRefreshBase<V> refreshView);

    void b(PullToRefreshBase<V> refreshView);
}
