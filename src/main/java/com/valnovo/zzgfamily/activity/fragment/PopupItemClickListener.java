/*
 * Handles a tap on an avatar in the grid. It moves the encounter fragment's pager to that cell's
 * position and closes the popup.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.hardware.SensorManager;
import android.view.View;

final class PopupItemClickListener implements View.OnClickListener {
    private DatingMemberAdapter adapter;
    private int position;

    PopupItemClickListener(DatingMemberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.fragment.viewPager.setCurrentItem(position);
        adapter.fragment.popupWindow.dismiss();
        // The shake listener is registered only when an accelerometer exists, using
        // SENSOR_DELAY_GAME.
        if (adapter.fragment.accelerometer != null) {
            adapter.fragment.sensorManager.registerListener(adapter.fragment.shakeListener, adapter.fragment.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }
}
