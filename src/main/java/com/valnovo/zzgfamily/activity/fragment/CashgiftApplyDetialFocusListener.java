/*
 * Handles focus on childNameInput. Gaining focus shows partnerTipLabel and aligns right when a
 * record is already loaded (originalCashgiftApply set), or left for a new form. Losing focus
 * right-aligns the field, marks a non-empty trimmed name in childEmpFlag and recomputes the save
 * state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class CashgiftApplyDetialFocusListener implements View.OnFocusChangeListener {

    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyDetialFocusListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.partnerTipLabel.setVisibility(View.VISIBLE);
            if (fragment.originalCashgiftApply != null)
                fragment.childNameInput.setGravity(Gravity.RIGHT);
            else
                fragment.childNameInput.setGravity(Gravity.LEFT);
        } else {
            fragment.childNameInput.setGravity(Gravity.RIGHT);

            // Only sets the flag to "1". An empty name leaves childEmpFlag and the tip as they
            // were, because this listener never resets them.
            if (fragment.childNameInput.getText().toString() != null && !"".equals(fragment.childNameInput.getText().toString().trim())) {
                fragment.childEmpFlag = "1";
                fragment.partnerTipLabel.setVisibility(View.GONE);
            }
            CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
        }
    }
}
