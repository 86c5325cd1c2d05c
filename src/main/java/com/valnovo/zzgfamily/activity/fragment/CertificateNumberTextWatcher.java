/*
 * Checks the certificate number against a pattern chosen by the selected certificate type, setting
 * the "1"/"0" flag and error view, then has the fragment re-evaluate submission. Traditional and
 * simplified spellings of each type label are both accepted.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CertificateNumberTextWatcher implements TextWatcher {

    private ProveOpenDetailFragment fragment;

    CertificateNumberTextWatcher(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.length() > 0) {
            if ("准生證".equals(fragment.certTypeText.getText().toString()) || "准生证".equals(fragment.certTypeText.getText().toString())) {
                // Needs six or more ASCII letters or digits, so "AB12C" fails and "AB12C3" passes.
                String regex = "[a-zA-Z0-9]{6,}";
                if (fragment.certNumberEdit.getText().toString().matches(regex)) {
                    fragment.certNumberValid = "1";
                    fragment.certNumberErrorView.setVisibility(View.GONE);
                } else {
                    fragment.certNumberValid = "0";
                    fragment.certNumberErrorView.setVisibility(View.VISIBLE);
                }
            } else if ("身份證".equals(fragment.certTypeText.getText().toString()) || "身份证".equals(fragment.certTypeText.getText().toString())) {
                // Accepts exactly 15 digits, 18 digits, or 17 digits ending in X or x, so
                // "12345678901234567X" passes and a 16-digit string fails.
                String regex = "(\\d{15})|(\\d{18})|(\\d{17}(\\d|X|x))";
                if (fragment.certNumberEdit.getText().toString().matches(regex)) {
                    fragment.certNumberValid = "1";
                    fragment.certNumberErrorView.setVisibility(View.GONE);
                } else {
                    fragment.certNumberValid = "0";
                    fragment.certNumberErrorView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Empty text is always invalid, whatever type is selected.
            fragment.certNumberValid = "0";
            fragment.certNumberErrorView.setVisibility(View.VISIBLE);
        }
        fragment.refreshSubmitState();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
