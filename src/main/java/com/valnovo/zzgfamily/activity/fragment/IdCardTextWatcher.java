/*
 * Validates the ID-card field on each change, toggling its error view and "1"/"0" flag, then has
 * the fragment re-evaluate submission.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class IdCardTextWatcher implements TextWatcher {

    private ProveOpenDetailFragment fragment;

    IdCardTextWatcher(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start,
                                        int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before,
                                    int count) {
        // Accepts 15 digits, 18 digits, or 17 digits plus X or x; "12345678901234567x" passes, a
        // 16-digit string fails.
        String regex = "(\\d{15})|(\\d{18})|(\\d{17}(\\d|X|x))";
        // The text is trimmed first, so surrounding spaces do not cause a mismatch, while empty
        // text fails and shows the error.
        if (fragment.idCardEdit.getText().toString().trim().matches(regex)) {
            fragment.idCardValid = "1";
            fragment.idCardErrorView.setVisibility(View.GONE);
        } else {
            fragment.idCardValid = "0";
            fragment.idCardErrorView.setVisibility(View.VISIBLE);
        }
        fragment.refreshSubmitState();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
