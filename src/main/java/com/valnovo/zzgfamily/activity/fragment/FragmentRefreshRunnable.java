/*
 * Runnable that calls refreshEmployeeInfo on the degree fragment when run.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class FragmentRefreshRunnable implements Runnable {
    private PersondegreeInfosFragment fragment;

    FragmentRefreshRunnable(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.refreshEmployeeInfo();
    }
}
