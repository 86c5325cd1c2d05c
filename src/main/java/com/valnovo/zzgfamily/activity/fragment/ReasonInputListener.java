/*
 * Dialog confirm handler that takes an employee number from the input field and reloads the
 * exception list from page 1 for that employee.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ReasonInputListener implements DialogInterface.OnClickListener {
    private CardExceptionApplyHFragment fragment;

    ReasonInputListener(CardExceptionApplyHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.empNo = fragment.empNoInput.getText().toString();
        // An empty entry still overwrites empNo with "" but triggers no load.
        if (fragment.empNo != null && !"".equals(fragment.empNo)) {
            fragment.pageNo = 1;
            fragment.loadData();
        }
    }
}
