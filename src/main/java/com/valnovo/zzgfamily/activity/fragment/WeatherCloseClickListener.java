/*
 * Closes the activity that hosts the weather fragment; no navigation state is saved.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Closes the host activity on click.
 */
final class WeatherCloseClickListener implements View.OnClickListener {
    private WeatherFragment fragment;

    WeatherCloseClickListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity must return an activity here, so the fragment has to be attached when the
        // click arrives.
        fragment.getActivity().finish();
    }
}
