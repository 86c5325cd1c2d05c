/*
 * Runnable that ActivityListLoadCallback posts to the handler. When run, it passes the loaded list
 * and the callback's fragment to HotSignUpFragment.onListLoaded.
 */
package com.valnovo.zzgfamily.activity.fragment;

import java.util.List;

final class ActivityListUpdater implements Runnable {

    private List list;
    private ActivityListLoadCallback owner;

    ActivityListUpdater(ActivityListLoadCallback owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        HotSignUpFragment.onListLoaded(owner.fragment, list);
    }
}
