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
        if (adapter.fragment.sensor != null) {
            adapter.fragment.sensorManager.registerListener(adapter.fragment.sensorListener, adapter.fragment.sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }
}
