/*
 * Forwards focus events of the view it is set on to IWantContributeFragment.onFoucuseChanged,
 * passing both the view and the new focus state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Passes focus gains and losses of its field straight to the fragment's shared handler.
 */
final class ContributeArticleIntroductionFocusListener implements View.OnFocusChangeListener {
    private IWantContributeFragment fragment;

    ContributeArticleIntroductionFocusListener(IWantContributeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // The view is passed along so the shared handler can tell which field changed.
        this.fragment.onFoucuseChanged(v, hasFocus);
    }
}
