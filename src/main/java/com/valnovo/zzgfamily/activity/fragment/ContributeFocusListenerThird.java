/*
 * Relays every focus change of its attached view, with the view and the hasFocus flag, to
 * IWantContributeFragment.onFoucuseChanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ContributeFocusListenerThird implements View.OnFocusChangeListener {

    private IWantContributeFragment fragment;

    ContributeFocusListenerThird(IWantContributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onFoucuseChanged(v, hasFocus);
    }
}
