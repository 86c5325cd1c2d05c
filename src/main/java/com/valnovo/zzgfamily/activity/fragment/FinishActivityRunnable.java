/*
 * Closes the host activity of the fragment held by the posting FinishOnSuccessCallback. It skips
 * the close when the fragment has lost its activity during the delay.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class FinishActivityRunnable implements Runnable {
    private FinishOnSuccessCallback owner;

    FinishActivityRunnable(FinishOnSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.fragment.getActivity() != null) {
            this.owner.fragment.getActivity().finish();
        }
    }
}
