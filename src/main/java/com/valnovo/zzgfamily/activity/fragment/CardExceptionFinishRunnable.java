/*
 * Closes the host activity of a CardExceptionApplyBFragment when run; it keeps a reference to the
 * fragment until then.
 */
package com.valnovo.zzgfamily.activity.fragment;

/**
 * Finishes the host activity; it is meant to be posted, for example with a delay.
 */
final class CardExceptionFinishRunnable implements Runnable {
    private CardExceptionApplyBFragment fragment;

    CardExceptionFinishRunnable(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A late run may find the fragment detached, so getActivity() can return null; in that
        // case nothing happens.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
