/*
 * Fills four labels once in onCreate: the device id from DeviceIdHelper.getDeviceId2, manufacturer
 * and model joined by "-", the Android release and the app's version name. Up navigation is shown
 * when there is an action bar.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DeviceIdHelper;

/**
 * Shows this device's id (the one the log-in sends as clientImeiNo), model, system and app version.
 */
public class DeviceInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        setTitle("设备信息");
        // The action bar can be absent, for example with a theme that has none, so it is checked
        // before use.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.device_info_id)).setText("设备ID：" + DeviceIdHelper.getDeviceId2(this));
        ((TextView) findViewById(R.id.device_info_model)).setText("设备型号：" + Build.MANUFACTURER + "-" + Build.MODEL);
        ((TextView) findViewById(R.id.device_info_os)).setText("系统版本：android-" + Build.VERSION.RELEASE);
        ((TextView) findViewById(R.id.device_info_version)).setText("应用版本：" + CommonUtil.getVersionName(this));
    }
}
