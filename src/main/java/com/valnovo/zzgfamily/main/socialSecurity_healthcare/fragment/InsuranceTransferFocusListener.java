/*
 * Relays focus changes to InsuranceTransferFragment.fromFocusChange, using ButterKnife's Finder to
 * cast the view to EditText.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

final class InsuranceTransferFocusListener implements View.OnFocusChangeListener {
    private InsuranceTransferFragment fragment;
    private ButterKnife.Finder finder;

    InsuranceTransferFocusListener(InsuranceTransferFragment fragment, ButterKnife.Finder finder) {

        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The name and index arguments only label the error that castParam raises if the view is
        // not an EditText.
        fragment.fromFocusChange((EditText) finder.castParam(view, "onFocusChange", 0, "fromFocusChange", 0), hasFocus);
    }
}
