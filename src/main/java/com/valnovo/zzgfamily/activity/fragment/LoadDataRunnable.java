/*
 * Wraps the base-info fragment's fillEmployeeInfo call in a Runnable so it can be scheduled and
 * run later.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class LoadDataRunnable implements Runnable {
    private PersonalBaseInfoFragment fragment;

    LoadDataRunnable(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        this.fragment.fillEmployeeInfo();
    }
}
