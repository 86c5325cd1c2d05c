/*
 * Validates the amount field as it is typed: non-empty text marks it valid and hides the error
 * view, empty text shows it, and the owning ProveOpenDetailFragment then re-evaluates submission.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class AmountTextWatcher implements TextWatcher {

    private ProveOpenDetailFragment fragment;

    AmountTextWatcher(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only emptiness is checked; the flag is the string "1" or "0", and refreshSubmitState
        // runs after every change.
        if (charSequence.length() > 0) {
            fragment.amountValid = "1";
            fragment.amountErrorView.setVisibility(View.GONE);
        } else {
            fragment.amountErrorView.setVisibility(View.VISIBLE);
            fragment.amountValid = "0";
        }
        fragment.refreshSubmitState();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
