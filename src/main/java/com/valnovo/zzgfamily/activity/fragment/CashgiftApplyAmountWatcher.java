/*
 * Watches a text field of the cash gift form. On each edit it sets the fragment's childEmpFlag to
 * "1" when the field has content and hides partnerTipLabel, or sets it to "0" and shows the label
 * when empty. It then asks the fragment to recompute the save button state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CashgiftApplyAmountWatcher implements TextWatcher {
    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyAmountWatcher(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is not trimmed, so content of spaces only still counts as filled.
        if (s.length() > 0) {
            fragment.childEmpFlag =  "1";
            fragment.partnerTipLabel.setVisibility(View.GONE);
        } else {
            fragment.partnerTipLabel.setVisibility(View.VISIBLE);
            fragment.childEmpFlag = "0";
        }
        // Called after the flag is updated, so the save check sees the new childEmpFlag.
        CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
