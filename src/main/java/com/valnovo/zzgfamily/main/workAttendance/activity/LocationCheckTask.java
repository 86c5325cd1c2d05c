/*
 * One-second poll that reads the stored GPS fix and hands it to FaceSignActivity.checkFaceArea,
 * which decides whether to post the next poll.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.LocationUtil;

final class LocationCheckTask implements Runnable {
    private FaceSignActivity activity;

    LocationCheckTask(FaceSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no location manager, location is restarted under the main activity and this pass
        // posts nothing further.
        if (LocationUtil.locationManager == null) {
            LocationUtil.startLocation(MainActivity.getInstance());
        } else {
            String location = CommonUtil.getString(activity, "location");
            if (location == null || "".equals(location)) {
                // No fix yet: keep the GPS message on the mask and poll again a second later,
                // subject to the base URL test below.
                activity.progressMask.setTitle("正在檢測GPS位置信息...\n\n\n\n\n\n\n請在離刷卡點較近的區域使用此功能。");
                // 基础地址含该IP时不再重复检测
                if (Urls.base.getValue().indexOf("10.65.11.102") <= 0) {
                    activity.locationHandler.postDelayed(activity.locationTask, 1000L);
                }
            } else {
                try {
                    // A malformed value throws into the empty catch, and no further poll is
                    // posted.
                    String[] locations = location.split(",");
                    activity.progressMask.setTitle("正在查詢打卡区域...\n\n\n\n\n\n\n當前位置經度" + locations[0] + "\n緯度：" + locations[1]);
                    double longitude = Double.parseDouble(locations[0]);
                    double latitude = Double.parseDouble(locations[1]);
                    FaceSignActivity.checkFaceArea(activity, longitude, latitude);
                } catch (Exception ex) {
                }
            }
        }
    }
}
