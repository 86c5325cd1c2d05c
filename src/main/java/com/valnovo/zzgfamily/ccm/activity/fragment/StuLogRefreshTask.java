/*
 * Posted by StuLogLoadCallback after a later page is appended. It tells the list's StuLogAdapter
 * that the shared logs changed.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class StuLogRefreshTask implements Runnable {
    private StuLogLoadCallback owner;

    StuLogRefreshTask(StuLogLoadCallback stulogloadcallback) {
        owner = stulogloadcallback;
    }

    @Override
    public final void run() {
        ((StuLogAdapter)owner.fragment.listView.getAdapter()).notifyDataSetChanged();
    }
}
