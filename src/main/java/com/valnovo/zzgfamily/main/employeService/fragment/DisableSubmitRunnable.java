/*
 * Disables both the submit and save buttons of the publish fragment; since it touches views, it
 * must run on the UI thread.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

final class DisableSubmitRunnable implements Runnable {
    private ContributePublishFragment fragment;

    DisableSubmitRunnable(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.mSubmitBtn.setEnabled(false);
        fragment.mSaveBtn.setEnabled(false);
    }
}
