/*
 * Used with PersonalTelephoneInfosFragment; unlike the detail variant, it sets no result before
 * finishing.
 */
package com.valnovo.zzgfamily.activity.fragment;

/**
 * Finishes the host activity when run, typically after a delay.
 */
final class TelephoneInfosFinishRunnable implements Runnable {
    private PersonalTelephoneInfosFragment fragment;

    TelephoneInfosFinishRunnable(PersonalTelephoneInfosFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        // Skipped when the fragment no longer has an activity, such as after detaching.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().finish();
        }
    }
}
