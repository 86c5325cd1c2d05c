package com.valnovo.zzgfamily.main.employeService.fragment;

/**
 * Runnable that copies the adapter's current row count into the fragment's itemCount field when it
 * runs.
 */
final class IndexTextCountRunnable implements Runnable {

    private ContributeIndexTextListFragment fragment;

    IndexTextCountRunnable(ContributeIndexTextListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.itemCount = fragment.adapter.getData().size();
    }
}
