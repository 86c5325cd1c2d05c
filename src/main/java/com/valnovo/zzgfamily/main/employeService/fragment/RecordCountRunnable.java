/*
 * Copies the size of the record adapter's data list into the record fragment's totalCount when
 * run.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

final class RecordCountRunnable implements Runnable {
    private ContributeRecordFragment fragment;

    RecordCountRunnable(ContributeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.totalCount = fragment.adapter.getData().size();
    }
}
