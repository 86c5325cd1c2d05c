/*
 * Revalidates childBirthNoInput on every edit with the same pattern as the focus listener. This
 * keeps childIdFlag and the partnerTipValue visibility in step while the user types, then
 * recomputes the save button state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CashgiftApplyCodeWatcher implements TextWatcher {
    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyCodeWatcher(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String idNo = fragment.childBirthNoInput.getText().toString();

        // Unlike the focus listener, a failing value here also shows the tip again. For example,
        // deleting "AB1234" down to "AB123" turns the flag to "0" and shows the tip.
        if (idNo.matches("[a-zA-z0-9]{6,}")) {
            fragment.childIdFlag = "1";
            fragment.partnerTipValue.setVisibility(View.GONE);
        } else {
            fragment.partnerTipValue.setVisibility(View.VISIBLE);
            fragment.childIdFlag = "0";
        }
        CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
