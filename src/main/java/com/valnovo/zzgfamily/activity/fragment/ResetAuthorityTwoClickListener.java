/*
 * On click, sends an apply-state update through DatingMsgAuthorityDatailFragment and swaps the
 * accept and reject buttons for statusText.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ResetAuthorityTwoClickListener implements View.OnClickListener {
    private DatingMsgAuthorityDatailFragment fragment;

    ResetAuthorityTwoClickListener(DatingMsgAuthorityDatailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.updateApplyState("");
        // The buttons are hidden at once, without waiting for any result from updateApplyState.
        fragment.acceptButton.setVisibility(View.GONE);
        fragment.rejectButton.setVisibility(View.GONE);
        fragment.statusText.setVisibility(View.VISIBLE);
        fragment.statusText.setText("");
    }
}
