/*
 * Closes the activity hosting the photo-cut fragment when clicked, without setting a result.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private PhotoCutFragment fragment;

    CloseClickListener(PhotoCutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
