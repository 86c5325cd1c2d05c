/*
 * When run, has the given PersonMarrayInfosFragment bind its employee information; it holds no
 * other state.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class LoadRunnable implements Runnable {
    private PersonMarrayInfosFragment fragment;

    LoadRunnable(PersonMarrayInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.bindEmployeeInfo();
    }
}
