/*
 * Closes the screen hosting PersonTelephoneInfosDetailFragment, setting RESULT_OK first so the
 * starting activity receives that result.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;

final class TelephoneDetailFinishRunnable implements Runnable {
    private PersonTelephoneInfosDetailFragment fragment;

    TelephoneDetailFinishRunnable(PersonTelephoneInfosDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // getActivity is null once the fragment is detached, so a late run does nothing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        }
    }
}
