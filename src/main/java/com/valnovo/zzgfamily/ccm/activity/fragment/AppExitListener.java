/*
 * Handles the exit button of the dialog built by LogoutDialogListener: it reaches the fragment's
 * activity through that listener and calls exitApp on the CrashApplication instance.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.CrashApplication;

final class AppExitListener implements View.OnClickListener {
    private LogoutDialogListener owner;

    AppExitListener(LogoutDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((CrashApplication) owner.fragment.getActivity().getApplicationContext()).exitApp();
    }
}
