/*
 * Switches the card-number field to right alignment when it loses focus and to left alignment
 * while it is being edited. On gaining focus, it shows the hint only if the field is blank.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class CardNoFocusChangeListener implements View.OnFocusChangeListener {

    private CardApplyDetailFragment fragment;

    CardNoFocusChangeListener(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.cardNoEdit.setGravity(Gravity.RIGHT);
            String bankCardNo = fragment.cardNoEdit.getText().toString().trim();
            // On leaving the field, 16 to 20 digits set the card-number state to "1"; any other
            // input leaves the state as it was.
            if (bankCardNo.matches("\\d{16,20}")) {
                CardApplyDetailFragment.setCardNoState("1");
            }
        } else {
            // The text is trimmed first, so a field holding only spaces counts as empty and shows
            // the hint.
            if (fragment.cardNoEdit.getText().toString().trim() == null || "".equals(fragment.cardNoEdit.getText().toString().trim()))
                fragment.cardNoHint.setVisibility(View.VISIBLE);
            else fragment.cardNoHint.setVisibility(View.GONE);
            fragment.cardNoEdit.setGravity(Gravity.LEFT);
        }
    }
}
