/*
 * Wraps the fragment's updateMonthButtons call in a Runnable so it can be handed to a Handler or a
 * view's post.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

/**
 * Lets month-button refreshes be posted to run later.
 */
final class DelayedRefreshRunnable implements Runnable {

    private SalaryFragment fragment;

    DelayedRefreshRunnable(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.updateMonthButtons();
    }

}
