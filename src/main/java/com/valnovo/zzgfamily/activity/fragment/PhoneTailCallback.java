package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.PathCallback;

/**
 * Shows the last four characters of the returned phone number.
 */
final class PhoneTailCallback implements PathCallback {
    private PersonTelephoneInfosDetailFragment fragment;

    PhoneTailCallback(PersonTelephoneInfosDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPath(String phoneNumber) {
        // Numbers shorter than four characters make substring throw.
        this.fragment.phoneTailView.setText(phoneNumber.substring(phoneNumber.length() - 4));
    }
}
