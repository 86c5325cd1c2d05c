/*
 * Runs only when the fragment's pType is "G". It looks up the edited text in codeMap to find a
 * report type, then shows the settlement upper limit for the fragment's seniorityRange using the
 * "A_" and "B_" descriptions stored by the column callbacks. Any exception is reported through
 * SystemUtils instead of being thrown.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnovo.zzgfamily.util.SystemUtils;

final class SettleLimitWatcher implements TextWatcher {

    private InsuReimburseFragment fragment;

    SettleLimitWatcher(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable editable) {
        try {
            if ("G".equals(this.fragment.pType)) {
                // Only values "A" or "B" set new limit text; a missing key or an empty
                // seniorityRange skips the rest.
                String reportType = (String) this.fragment.codeMap.get(editable.toString());
                if (reportType != null && !(this.fragment.seniorityRange.equals(""))) {
                    String[] limits;
                    if (reportType.equals("A")) {
                        // For a description "80,20000", type A shows 80 per day and 20000 per
                        // year, while type B shows only 20000 per year.
                        limits = ((String) this.fragment.codeMap.get("A_" + this.fragment.seniorityRange)).split(",");
                        this.fragment.mSettleUpperLimit.setText(limits[0] + "元/天   :   " + limits[1] + "元/年");
                    } else if (reportType.equals("B")) {
                        limits = ((String) this.fragment.codeMap.get("B_" + this.fragment.seniorityRange)).split(",");
                        this.fragment.mSettleUpperLimit.setText(limits[1] + "/年");
                    }
                    // The limit row becomes visible for any non-null type, so for a type other
                    // than A or B the earlier limit text stays shown.
                    this.fragment.mSettleUpperLimitLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // A missing "A_" or "B_" entry, or a description without a comma, throws above and
            // ends up here.
            SystemUtils.reportException(this.fragment.getActivity(), e);
        }
    }
}
