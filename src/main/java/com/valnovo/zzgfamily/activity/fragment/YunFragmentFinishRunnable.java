/*
 * Runnable that finishes the activity hosting the given YunFragment; the fragment must still be
 * attached when it runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class YunFragmentFinishRunnable implements Runnable {
    private YunFragment fragment;

    YunFragmentFinishRunnable(YunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getActivity().finish();
    }
}
