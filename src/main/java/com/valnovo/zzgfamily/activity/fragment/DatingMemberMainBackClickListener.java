/*
 * Closes the host activity when the main dating member fragment's back control is tapped, so the
 * fragment goes with it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class DatingMemberMainBackClickListener implements View.OnClickListener {
    private DatingMemberMainFragment fragment;

    DatingMemberMainBackClickListener(DatingMemberMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().finish();
    }
}
