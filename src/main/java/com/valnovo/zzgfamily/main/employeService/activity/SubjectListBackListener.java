/*
 * Forwards every back-stack change of ContributeActivity to showListIfNoSubject, which shows the
 * list again once no description remains on the stack.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.support.v4.app.FragmentManager;

/**
 * Brings the subject list back when the description shown over it is closed.
 */
final class SubjectListBackListener implements FragmentManager.OnBackStackChangedListener {
    private ContributeActivity activity;

    SubjectListBackListener(ContributeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        activity.showListIfNoSubject();
    }
}
