/*
 * Receives AMap location callbacks for the activity passed to SystemUtils.startLocation. The
 * gpsEnabled flag is a snapshot taken when the listener was built. While it is true, each
 * successful fix is stored under the "location" key via CommonUtil.putString. While it is false,
 * every callback instead shows a prompt whose button finishes the activity.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

final class GpsLocationListener implements AMapLocationListener {

	/**
	 * Fixed at construction, so a later change in GPS settings is only seen once startLocation
	 * builds a new listener.
	 */
	private boolean gpsEnabled;
    /**
     * Package-visible so GpsDialogClickListener can finish this activity from the prompt's button.
     */
    final Activity activity;

	GpsLocationListener(boolean gpsEnabled, Activity activity) {
		this.gpsEnabled = gpsEnabled;
        this.activity = activity;
	}

	@Override
	public final void onLocationChanged(AMapLocation l) {
		if (gpsEnabled) {
            // A null location or a nonzero error code is ignored, which leaves any previously
            // stored value in place.
            if (l != null && l.getErrorCode() == 0) {
                l.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                l.getAccuracy();//获取精度信息
                // Stored as longitude then latitude, joined by a comma; for example, a fix at
                // 113.5, 22.3 stores "113.5,22.3".
                CommonUtil.putString(activity, "location", l.getLongitude() + "," + l.getLatitude());
            }
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setIcon(android.R.drawable.ic_dialog_info)
					.setTitle("温馨提示")
					.setMessage("系统检测到未开启GPS定位服务, 请开启GPS后再重试！")
					.setPositiveButton("確認", new GpsDialogClickListener(this))
					.show();
		}
	}

}
