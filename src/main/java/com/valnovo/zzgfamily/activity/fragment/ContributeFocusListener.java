/*
 * Forwards every focus change on the view it is attached to, with that view and its new focus
 * state, to IWantContributeFragment.onFoucuseChanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ContributeFocusListener implements View.OnFocusChangeListener {

    private IWantContributeFragment fragment;

    ContributeFocusListener(IWantContributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onFoucuseChanged(v, hasFocus);
    }
}
