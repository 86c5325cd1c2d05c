/*
 * Finishes the host activity when run, and skips the call if the fragment is no longer attached
 * and getActivity returns null.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class PersonInfoDetailFinishRunnable implements Runnable {
    private PersonInfoDetailFragment fragment;

    PersonInfoDetailFinishRunnable(PersonInfoDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        if(fragment.getActivity()!=null)
            fragment.getActivity().finish();
    }
}
