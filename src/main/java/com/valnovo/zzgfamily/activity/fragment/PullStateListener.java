/*
 * Logs each pull state of MainFragment's pull-to-refresh list. When the list returns to RESET,
 * contentLayout is made visible again, while PULL_TO_REFRESH only writes a log line.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullStateListener implements PullToRefreshBase.OnPullEventListener<ListView> {
    private MainFragment fragment;

    PullStateListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPullEvent(PullToRefreshBase.State state) {
        System.out.println("onPullEvent=--------" + state);
        // States are matched by their toString names; any other state is only logged above.
        if (state.toString().equals("PULL_TO_REFRESH")){
            System.out.println("隐藏");
        } else if (state.toString().equals("RESET")){
            System.out.println("显示");
            fragment.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
