/*
 * Click handler that opens WeatherActivity from the activity hosting MainFragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.WeatherActivity;

final class WeatherClickListener implements View.OnClickListener {
    private MainFragment fragment;

    WeatherClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), WeatherActivity.class);
        fragment.startActivity(intent);
    }
}
