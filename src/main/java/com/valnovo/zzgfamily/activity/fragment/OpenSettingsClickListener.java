/*
 * Click listener that sends the user to this app's details page in the system settings.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Opens the app's system settings, where a permission that is no longer asked for can be given.
 */
final class OpenSettingsClickListener implements View.OnClickListener {
    private final NetworkStateListener owner;

    OpenSettingsClickListener(NetworkStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A "package" URI with the app's own package name picks its details page; getActivity must
        // be non-null, so the fragment has to be attached.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", owner.fragment.getActivity().getPackageName(), null));
        owner.fragment.startActivity(intent);
    }
}
