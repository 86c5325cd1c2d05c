/*
 * Click handler that refuses a pending pair request by calling updateMatchState with "N".
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class RejectPairRequestClickListener implements View.OnClickListener {
    private DatingMemCardFragment fragment;

    RejectPairRequestClickListener(DatingMemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateMatchState("N");
    }
}
