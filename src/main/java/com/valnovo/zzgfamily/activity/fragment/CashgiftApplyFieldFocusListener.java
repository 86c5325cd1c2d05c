/*
 * Handles focus on partnerNameInput. Gaining focus shows sectionLabelV and aligns left when the
 * field is empty; otherwise it hides the label and aligns right. Losing focus right-aligns the
 * field, sets empNoFlag from whether the trimmed text is non-empty, and recomputes the save state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class CashgiftApplyFieldFocusListener implements View.OnFocusChangeListener {

    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyFieldFocusListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {

            String text = fragment.partnerNameInput.getText().toString().trim();
            if (text == null || "".equals(text)) {
                fragment.sectionLabelV.setVisibility(View.VISIBLE);
                fragment.partnerNameInput.setGravity(Gravity.LEFT);
            } else {
                fragment.partnerNameInput.setGravity(Gravity.RIGHT);
                fragment.sectionLabelV.setVisibility(View.GONE);
            }

        } else {
            fragment.partnerNameInput.setGravity(Gravity.RIGHT);
            // Trimmed, so a field of spaces only counts as empty and yields "0".
            String text = fragment.partnerNameInput.getText().toString().trim();
            if (text != null && !"".equals(text)) {
                fragment.empNoFlag = "1";
                fragment.sectionLabelV.setVisibility(View.GONE);
            } else {
                fragment.empNoFlag = "0";
            }
            // Only losing focus refreshes the save state; gaining focus changes the display alone.
            CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
        }
    }
}
