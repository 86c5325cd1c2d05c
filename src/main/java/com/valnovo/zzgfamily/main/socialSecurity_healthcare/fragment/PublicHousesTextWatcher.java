/*
 * Watches a field on FundApplyFragment: after each edit it looks up the new text in valueCodeMap
 * and shows mPublicHousesLayout only when the code is "A". Unknown text hides it like any other
 * code. Both the submit and save buttons are then re-enabled, so any edit makes the form sendable
 * again.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PublicHousesTextWatcher implements TextWatcher {
    private FundApplyFragment fragment;

    PublicHousesTextWatcher(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if ("A".equals(fragment.valueCodeMap.get(editable.toString()))) {
            fragment.mPublicHousesLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.mPublicHousesLayout.setVisibility(View.GONE);
        }
        fragment.mSubmitBtn.setEnabled(true);
        fragment.mSaveBtn.setEnabled(true);
    }
}
