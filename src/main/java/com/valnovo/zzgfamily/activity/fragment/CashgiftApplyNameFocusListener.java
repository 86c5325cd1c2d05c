/*
 * Handles focus on workNoInput. Gaining focus shows partnerInfoLabel and aligns left when the
 * trimmed entry is empty; otherwise it hides the label and aligns right. Losing focus only
 * right-aligns the field. No flag is set and the save state is not recomputed here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class CashgiftApplyNameFocusListener implements View.OnFocusChangeListener {

    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyNameFocusListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (fragment.workNoInput.getText().toString().trim() == null || "".equals(fragment.workNoInput.getText().toString().trim())) {
                fragment.partnerInfoLabel.setVisibility(View.VISIBLE);
                fragment.workNoInput.setGravity(Gravity.LEFT);
            } else {
                fragment.partnerInfoLabel.setVisibility(View.GONE);
                fragment.workNoInput.setGravity(Gravity.RIGHT);
            }
        } else {
            fragment.workNoInput.setGravity(Gravity.RIGHT);
        }
    }
}
