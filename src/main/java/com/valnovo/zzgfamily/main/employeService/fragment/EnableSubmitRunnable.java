/*
 * Re-enables the publish fragment's submit button and keeps its save button disabled; it touches
 * views, so it belongs on the UI thread.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

final class EnableSubmitRunnable implements Runnable {
    private ContributePublishFragment fragment;

    EnableSubmitRunnable(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.mSubmitBtn.setEnabled(true);
        fragment.mSaveBtn.setEnabled(false);
    }
}
