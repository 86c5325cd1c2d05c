/*
 * Gives every e-learning fragment a closing hook that ends its host activity, which subclasses can
 * override.
 */
package com.valnovo.zzgfamily.ccm.activity.base;

import android.support.v4.app.Fragment;

/**
 * Base of the e-learning part's fragments. finish2() closes the screen; the host calls it on back
 * so that a fragment can set the screen's result first.
 */
public class CcmFragment extends Fragment {

    public void finish2() {
        // getActivity() is null once the fragment is detached, so the call then does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
