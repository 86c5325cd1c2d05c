/*
 * Click listener that runs the fragment's validator; the validator, not this listener, decides
 * what happens after validation.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PersonInfoNoLoginValidateListener implements View.OnClickListener {
    private PersonInfoNoLoginPhoneFragment fragment;

    PersonInfoNoLoginValidateListener(PersonInfoNoLoginPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.validator.validate();
    }
}
