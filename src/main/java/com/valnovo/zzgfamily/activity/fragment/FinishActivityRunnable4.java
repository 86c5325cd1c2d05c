package com.valnovo.zzgfamily.activity.fragment;

/**
 * Finishes the host activity; it is meant to be posted, for example with a delay.
 */
final class FinishActivityRunnable4 implements Runnable {
    private CardExceptionApplyBFragment fragment;

    FinishActivityRunnable4(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
