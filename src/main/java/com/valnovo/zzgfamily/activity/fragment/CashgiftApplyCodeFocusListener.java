/*
 * Reacts to focus changes on childBirthNoInput. Gaining focus shows partnerTipValue and aligns the
 * text left when the trimmed entry is empty, right otherwise. Losing focus right-aligns the field,
 * validates the entry into childIdFlag and refreshes the save button state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class CashgiftApplyCodeFocusListener implements View.OnFocusChangeListener {

    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyCodeFocusListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.partnerTipValue.setVisibility(View.VISIBLE);
            String text = fragment.childBirthNoInput.getText().toString().trim();
            if (text != null && !"".equals(text))
                fragment.childBirthNoInput.setGravity(Gravity.RIGHT);
            else
                fragment.childBirthNoInput.setGravity(Gravity.LEFT);
        } else {
            fragment.childBirthNoInput.setGravity(Gravity.RIGHT);
            String idNo = fragment.childBirthNoInput.getText().toString();
            // Needs six or more characters from the pattern's class. For example "AB1234" sets the
            // flag to "1" and hides the tip, while "AB12" sets "0" and leaves the tip visible as
            // set on focus.
            if (idNo.matches("[a-zA-z0-9]{6,}")) {
                fragment.childIdFlag = "1";
                fragment.partnerTipValue.setVisibility(View.GONE);
            } else{
                fragment.childIdFlag = "0";
            }
            // Only losing focus triggers the save check here; gaining focus changes the display
            // alone.
            CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
        }
    }
}
