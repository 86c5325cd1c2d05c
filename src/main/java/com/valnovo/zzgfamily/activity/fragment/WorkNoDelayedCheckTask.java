/*
 * Runs the delayed lookup that WorkNoWatcher schedules, asking the fragment to query the name for
 * the number captured when it was posted.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class WorkNoDelayedCheckTask implements Runnable {

    private String number;
    private WorkNoWatcher watcher;

    WorkNoDelayedCheckTask(String number, WorkNoWatcher watcher) {
        this.number = number;
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        watcher.fragment.queryEmpName(number);
    }

}
