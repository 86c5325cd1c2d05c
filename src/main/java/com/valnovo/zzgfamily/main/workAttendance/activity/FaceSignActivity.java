/*
 * Face-recognition attendance screen that waits for a GPS fix inside a known sign area before
 * switching to the camera. onCreate starts location updates, queries the areas, and uses two
 * separate handlers: one polls with LocationCheckTask every second, the other fires
 * ScanTimeoutTask after a minute. checkFaceArea compares each fix with the areas; once one lies
 * within distanceScope it cancels both tasks, records the area and wires the camera, light sensor
 * and face callbacks. The package's callbacks and listeners read and reset this activity's fields
 * directly, then post the face match or manual sign request.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.workAttendance.activity.face.CameraView;
import com.valnovo.zzgfamily.main.workAttendance.activity.face.FaceView;
import com.valnovo.zzgfamily.main.workAttendance.bean.FaceArea;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LocationUtil;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.util.List;

public class FaceSignActivity extends Activity {

    /**
     * Posts whatever locationTask holds: first the one-second location check, and after an area is
     * found the runnable set up by checkFaceArea.
     */
    final Handler locationHandler = new Handler();
    Handler timeoutHandler = new Handler();
    Runnable locationTask;
    Runnable timeoutTask;
    CameraView cameraView;
    FaceView faceView;
    LightSensorListener orientationListener;
    String signType = "1";
    TextView tipText;
    TextView locationText;
    String signAddress = "B";
    String areaNo = "JC-B-A4";
    Long empFaceAreaId = null;
    SensorManager sensorManager;
    Sensor sensor;
    CustomMask progressMask = null;
    /**
     * Metres; a fix nearer than this to an area opens the camera. The area query reply overwrites
     * it.
     */
    int distanceScope = 30;
    int matchScore = 60;
    float faceLiveThreshold = 0.45F;
    /**
     * matchFace sends only element 0; every retry path clears all three.
     */
    String[] faceImages = new String[]{null, null, null};// 作为人脸识别的拍摄图片array（base64）
    Bitmap faceBitmap;
    String accessToken;
    String faceImage;  // 人脸信息图片base64字符串
    /**
     * null means the areas are not loaded yet, which makes checkFaceArea query them instead of
     * comparing.
     */
    List<FaceArea> faceAreas;

    /**
     * True while searching for an area; DismissFinishListener finishes the screen only while it
     * holds.
     */
    boolean active = true;
    // The last light-sensor reading, in lux.
    static int light;
    private boolean gpsEnabled = false;

    // 查找最近的刷卡区域，进入范围后切换到人脸识别界面
    static void checkFaceArea(FaceSignActivity activity, double longitude, double latitude) {
        // Starting at 9999 metres, areas farther away are never chosen, and an empty list keeps
        // this value and falls through to the retry branch. For areas 120 m and 25 m away with
        // distanceScope 30, the 25 m area is picked and the camera opens.
        double minDistance = 9999.0D;
        // With faceAreas still null, the areas are queried at this fix instead, and
        // FaceAreaCallback reschedules the check on success.
        if (activity.faceAreas != null) {
            FaceArea nearestArea = null;
            for (FaceArea area : activity.faceAreas) {
                double endLa = area.getLatitude();
                double endLo = area.getLongitude();
                float[] dist = new float[1];
                Location.distanceBetween(latitude, longitude, endLa, endLo, dist);
                double distance = (double) dist[0];
                if (distance < minDistance) {
                    nearestArea = area;
                    minDistance = distance;
                }
            }
            if (minDistance < activity.distanceScope) {
                // active is cleared first so that DismissFinishListener, which acts only while
                // active holds, keeps the screen open as the mask goes. Both pending tasks are
                // cancelled so neither the poll nor the one-minute timeout fires later.
                activity.active = false;
                activity.progressMask.unmask();
                activity.locationHandler.removeCallbacks(activity.locationTask);
                activity.timeoutHandler.removeCallbacks(activity.timeoutTask);
                Toast.makeText(activity, "檢測到刷臉打卡區域！" + nearestArea.getAreaDesc(), Toast.LENGTH_SHORT).show();
                activity.signAddress = nearestArea.getFactoryAreaNo();
                activity.empFaceAreaId = nearestArea.getEmpFaceAreaId();
                // An areaNo of "*" is resolved from the description, testing "A" before "B"; a
                // description with neither keeps the previous areaNo, initially JC-B-A4.
                if ("*".equals(nearestArea.getAreaNo())) {
                    if (nearestArea.getAreaDesc().indexOf("A") >= 0) {
                        activity.areaNo = "JC-A-AF3";
                    } else if (nearestArea.getAreaDesc().indexOf("B") >= 0) {
                        activity.areaNo = "JC-B-A4";
                    }
                } else {
                    activity.areaNo = nearestArea.getAreaNo();
                }

                activity.setContentView(R.layout.activity_face_sign);
                // Without a front camera only a toast appears: the layout is shown, but nothing is
                // wired and no task is left pending.
                if (!hasFrontCamera()) {
                    Toast.makeText(activity, "没有前置摄像头", Toast.LENGTH_SHORT).show();
                } else {
                    activity.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                    activity.sensor = activity.sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                    activity.orientationListener = new LightSensorListener();
                    activity.sensorManager.registerListener(activity.orientationListener, activity.sensor, SensorManager.SENSOR_DELAY_NORMAL);
                    activity.tipText = (TextView) activity.findViewById(R.id.tip);
                    activity.locationText = (TextView) activity.findViewById(R.id.location_info);
                    // The location is stored as longitude, a comma, then latitude, the same form
                    // LocationCheckTask reads.
                    String location2 = CommonUtil.getString(activity, "location");
                    String[] locations2 = location2.split(",");
                    activity.locationText.setText("經度:" + locations2[0] + "    緯度:" + locations2[1]);
                    activity.cameraView = (CameraView) activity.findViewById(R.id.cameraView);
                    activity.faceView = (FaceView) activity.findViewById(R.id.faceView);
                    activity.cameraView.setFaceView(activity.faceView);
                    activity.cameraView.setOnFaceDetectedListener(new FaceCaptureCallback(activity));
                    // Reusing the locationTask slot means onDestroy's removeCallbacks also cancels
                    // this one-minute runnable.
                    activity.locationTask = new FaceTimeoutRunnable(activity);
                    activity.locationHandler.postDelayed(activity.locationTask, 60 * 1000L);
                }
            } else {
                // Out of range: show the distance to the nearest area, floored to whole metres,
                // and check again in a second.
                activity.progressMask.setTitle("正在做區域位置比對...\n\n\n\n當前GPS經度：" + longitude + "\n緯度：" + latitude + "\n距離最近刷卡點還有" + Math.floor(minDistance) + "米");
                activity.locationHandler.postDelayed(activity.locationTask, 1000L);
            }
        } else activity.queryFaceAreas(longitude, latitude, true);
    }

    // 将本地人脸图片与拍摄图片提交比对
    static void matchFace(FaceSignActivity activity) {
        // The access token from the area query reply is appended to the match URL.
        String url = Urls.local("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token=") + activity.accessToken;
        // Two faces are compared: the stored faceImage with quality and liveness checks off, and
        // the first capture with low quality control and normal liveness control.
        // FaceCompareCallback receives the reply.
        JSONObject storedFace = new JSONObject();
        JSONObject capturedFace = new JSONObject();
        storedFace.put("image_type", "BASE64");
        storedFace.put("face_type", "LIVE");
        storedFace.put("quality_control", "NONE");
        storedFace.put("liveness_control", "NONE");
        storedFace.put("image", activity.faceImage);
        capturedFace.put("image_type", "BASE64");
        capturedFace.put("face_type", "LIVE");
        capturedFace.put("quality_control", "LOW");
        capturedFace.put("liveness_control", "NORMAL");
        capturedFace.put("image", activity.faceImages[0]);
        JSONArray images = new JSONArray();
        images.add(storedFace);
        images.add(capturedFace);
        HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(true, "對比中...", url, images, new FaceCompareCallback(activity)));
    }

    /**
     * Clears the three captures and restarts camera capture for another attempt; cameraView exists
     * only after checkFaceArea wired the camera.
     */
    static void resetFaceImages(FaceSignActivity activity) {
        activity.faceImages[0] = null;
        activity.faceImages[1] = null;
        activity.faceImages[2] = null;
        activity.cameraView.resetCapture();
    }

    /**
     * Posts the chosen area, its id and the sign type with the login token; SignResponseCallback
     * shows the outcome.
     */
    static void manualSign(FaceSignActivity activity) {
        String value = Urls.faceManualSign.getValue();
        JSONObject params = new JSONObject();
        params.put("signAddress", activity.signAddress);
        params.put("areaNo", activity.areaNo);
        params.put("empFaceAreaId", activity.empFaceAreaId);
        params.put("signType", activity.signType);
        params.put("empFaceAreaId", activity.empFaceAreaId);
        String token = AppHelper.getToken((Context) activity);
        HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(RequestType.POST, value, null, params, token, new SignResponseCallback(activity)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If location cannot be started, none of the steps below run.
        gpsEnabled = LocationUtil.startLocation(this);
        if (gpsEnabled) {
            try {
                progressMask = CustomMask.mask(this, "正在檢測GPS位置信息...\n\n\n\n\n\n\n請在離刷卡點較近的區域使用此功能。");
                // Cancelling the mask or tapping outside it dismisses it, and
                // DismissFinishListener then finishes the screen while the search is still active.
                progressMask.setCanceledOnTouchOutside(true);
                progressMask.setCancelable(true);
                progressMask.setOnDismissListener(new DismissFinishListener(this));
                // No fix exists yet, so the first area query sends zero coordinates.
                queryFaceAreas(0D, 0D, true);
            } catch (Exception ex) {
            }

            // Clearing the stored location makes LocationCheckTask wait for a fresh fix instead of
            // using one from an earlier visit.
            CommonUtil.putString(this, "location", "");
            final String empNo = LoginUserStore.getLoginUser(MainActivity.getInstance()).getEmpNo();
            MainActivity.getInstance().scheduleAdvertRefresh(true);

            locationTask = new LocationCheckTask(this);
            timeoutTask = new ScanTimeoutTask(this);
            locationHandler.postDelayed(locationTask, 1000L);
            // If no area is reached within 60 s, ScanTimeoutTask tells the user to reopen the
            // feature in the right area; checkFaceArea cancels it on success.
            timeoutHandler.postDelayed(timeoutTask, 60000L);

            // The first-time hint keeps showing until SuccessDialogClickListener stores "false"
            // for this employee after a successful sign.
            if (!"false".equals(CommonUtil.getString(MainActivity.getInstance(), empNo + "_firstFace"))) {
                new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("溫馨提示")
                        .setCancelable(false)
                        .setMessage("第一次進行面部識別，如果失敗請多嘗試幾次，成功之后識別率會顯著提升！")
                        .setPositiveButton("確認", new DismissDialogClickListener())
                        .show();
            }
        }
    }

    /**
     * Posts the coordinates as lat1 and lon1 with the login token. FaceAreaCallback stores the
     * reply in this activity, and showOnSuccess tells it whether to schedule the next location
     * check.
     */
    final void queryFaceAreas(double longitude, double latitude, Boolean showOnSuccess) {
        Context ctx = this;
        RequestType rtype = RequestType.POST;
        String token = AppHelper.getToken(ctx);
        String value = Urls.queryFaceArea.getValue();
        JSONObject params = new JSONObject();
        params.put("lat1", latitude);
        params.put("lon1", longitude);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, "", false, rtype, value, params, token, new FaceAreaCallback(this, showOnSuccess));
        HttpJsonAsyncTask.startRequest(ctx, options);
    }

    /**
     * Returns true at the first front-facing camera; with no cameras the loop never runs and the
     * result is false.
     */
    @SuppressLint("NewApi")
    static boolean hasFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes onCreate: it clears the stored location, stops updates, cancels both tasks and
        // releases the sensor listener and camera view. The null checks and the catch cover
        // screens closed before the camera step or before GPS started.
        try {
            CommonUtil.putString(this, "location", "");
            LocationUtil.stopLocation();
            MainActivity.getInstance().scheduleAdvertRefresh(false);
            locationHandler.removeCallbacks(locationTask);
            timeoutHandler.removeCallbacks(timeoutTask);
            if (sensorManager != null) {
                sensorManager.unregisterListener(orientationListener);
            }
            if (cameraView != null) {
                cameraView.surfaceDestroyed(null);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the cached string under key unless it is null, empty or "{}". In that case it
     * decodes the file at path, compresses it with sizes 110 and 190, converts it and caches the
     * result. A missing file leaves the old value, possibly null, as the result.
     */
    public static String loadImageBase64(String path, String key) {
        String result = CommonUtil.getString(MainActivity.getInstance(), key);
        if (result == null || result.equals("") || result.equals("{}"))
            try {
                Bitmap faceBitmap = BitmapFactory.decodeFile(path);
                if (faceBitmap != null) {
                    result = MyBitmapUtils.bitmapToString(MyBitmapUtils.compressBitmap(faceBitmap, 110.0F, 190.0F));
                    CommonUtil.putString(MainActivity.getInstance(), key, result);
                }
            } catch (Exception ex) {
            }
        return result;
    }
}
