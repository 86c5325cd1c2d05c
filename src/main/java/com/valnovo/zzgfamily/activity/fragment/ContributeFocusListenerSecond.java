/*
 * Passes each focus gain or loss of its attached view, with the view and the flag, on to
 * IWantContributeFragment.onFoucuseChanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ContributeFocusListenerSecond implements View.OnFocusChangeListener {


    private IWantContributeFragment fragment;

    ContributeFocusListenerSecond(IWantContributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onFoucuseChanged(v, hasFocus);
    }
}
