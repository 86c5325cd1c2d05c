/*
 * Watches a text field on CashgiftApplyDetialFragment and keeps empNoFlag and the sectionLabelV
 * visibility in line with whether the field holds text. When text is entered, the partner question
 * is "是" and the work number is still empty, it shows a warning dialog instead. The save button
 * state is refreshed after every change.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class SpouseNoTextWatcher implements TextWatcher {

    SpouseNoTextWatcher(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    final CashgiftApplyDetialFragment fragment;

    public final void afterTextChanged(Editable editable) {

    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The flag follows the text left in the field, so a deletion that leaves text keeps it.
        if (text.length() > 0) {
            // In the warning branch empNoFlag and sectionLabelV are left as they were. Only the
            // dialog's button (SpouseNoDialogListener) clears the partner name field.
            if ("是".equals(fragment.partnerQuestionLabel.getText().toString())
                    && "".equals(fragment.workNoInput.getText().toString())) {
                new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
                        .setMessage("   请先输入配偶工号！")
                        .setNegativeButton("确定", new SpouseNoDialogListener(this)).create().show();
            } else {
                fragment.empNoFlag = "1";
                fragment.sectionLabelV.setVisibility(View.GONE);
            }
        } else {
            fragment.sectionLabelV.setVisibility(View.VISIBLE);
            fragment.empNoFlag = "0";
        }
        // This runs on every branch, including the warning, so the save button always reflects the
        // current flag.
        CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
    }
}
