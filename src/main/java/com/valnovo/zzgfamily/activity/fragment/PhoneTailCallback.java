package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.PathCallback;

/**
 * Puts the last four characters of the received SMS code match into the code field.
 */
final class PhoneTailCallback implements PathCallback {
    private PersonTelephoneInfosDetailFragment fragment;

    PhoneTailCallback(PersonTelephoneInfosDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPath(String phoneNumber) {
        // A code shorter than four characters makes substring throw.
        this.fragment.codeInput.setText(phoneNumber.substring(phoneNumber.length() - 4));
    }
}
