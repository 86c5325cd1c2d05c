/*
 * Closes the hosting activity when the attached view is clicked, using the activity of the
 * AffairsAndResFragment passed in.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class AffairsFinishListener implements View.OnClickListener {
    private AffairsAndResFragment fragment;
    AffairsFinishListener(AffairsAndResFragment affairsAndResFragment) {
        this.fragment = affairsAndResFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
