/*
 * Text watcher that passes every edit of a field to InsuranceTransferFragment.fromChanged; the
 * before and after hooks do nothing.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class InsuranceTransferFromWatcher implements TextWatcher {
    private InsuranceTransferFragment fragment;

    InsuranceTransferFromWatcher(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on each change, including programmatic setText, and receives the whole current
        // text, not just the changed range.
        fragment.fromChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
