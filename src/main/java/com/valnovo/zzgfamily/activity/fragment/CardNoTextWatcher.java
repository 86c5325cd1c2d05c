/*
 * Rechecks the card number on every edit. For 16 to 20 digits it hides the hint and sets the
 * card-number state to "1"; otherwise it shows the hint and sets the error state to "0".
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CardNoTextWatcher implements TextWatcher {
    private CardApplyDetailFragment fragment;

    CardNoTextWatcher(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String bankCardNo = fragment.cardNoEdit.getText().toString().trim();
        // Surrounding spaces are trimmed first, so " 1234567890123456 " passes, while a 15-digit
        // number or one with inner spaces fails.
        if (bankCardNo.matches("\\d{16,20}")) {
            CardApplyDetailFragment.setCardNoState("1");
            fragment.cardNoHint.setVisibility(View.GONE);
        } else {
            fragment.cardNoHint.setVisibility(View.VISIBLE);
            CardApplyDetailFragment.setCardNoErrorState("0");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
