package com.valnovo.zzgfamily.activity.fragment;

/**
 * Finishes the host activity when run, typically after a delay.
 */
final class FinishActivityRunnable3 implements Runnable {
    private PersonalTelephoneInfosFragment fragment;

    FinishActivityRunnable3(PersonalTelephoneInfosFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().finish();
        }
    }
}
