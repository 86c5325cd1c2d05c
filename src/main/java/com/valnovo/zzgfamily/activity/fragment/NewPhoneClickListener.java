/*
 * Submit handler for a phone-number change. It reads the new number from phoneEdit and then either
 * shows a notice dialog or runs the fragment's validator.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class NewPhoneClickListener implements View.OnClickListener {
    private PersonTelephoneInfosDetailToFragment fragment;

    NewPhoneClickListener(PersonTelephoneInfosDetailToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String newPhone = fragment.phoneEdit.getText().toString();
        // The notice appears when the field is empty or equals pastPhoneNum. pastPhoneNum must be
        // non-null, because calling equals on null would throw.
        if (newPhone == null || "".equals(newPhone) || fragment.pastPhoneNum.equals(newPhone)) {
            CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
            builder
                    .setTitle("")
                    .setMessage("          \u65b0\u624b\u673a\u53f7\u4e0d\u80fd\u4e0e\u539f\u624b\u673a\u53f7\u76f8\u540c\uff01")
                    .setNegativeButton("", new SamePhoneNoticeDismissListener())
                    .create().show();
        } else {
            fragment.validator.validate();
        }
    }
}
