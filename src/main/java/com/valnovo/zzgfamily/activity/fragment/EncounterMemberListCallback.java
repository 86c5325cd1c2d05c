/*
 * Handles the member-list reply for the encounter screen. A non-empty list replaces the fragment's
 * members. The list is shown directly when loadMode is "0"; otherwise the phone vibrates and the
 * shake result is shown. After any successful reply, even an empty one, the accelerometer is
 * fetched and the shake listener is registered again. The shake listener unregisters itself before
 * each load, so this is what re-arms shaking. On failure nothing runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class EncounterMemberListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private DatingEncounterChildFragment fragment;
	private String loadMode;

	EncounterMemberListCallback(DatingEncounterChildFragment fragment, String loadMode) {
		this.fragment = fragment;
		this.loadMode = loadMode;
	}

	@Override
	public final void callback(boolean TF, String response, HttpJsonAsyncOptions options) {
		if (TF) {
			JSONObject jsonObject = JSONObject.parseObject(response);
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONArray jsonArray = jsonObject.getJSONArray("datMemberList");
			if (jsonArray != null && jsonArray.size() > 0) {
				// An empty or missing array keeps the previous member list.
				fragment.members = gson.fromJson(jsonArray.toJSONString(), new EncounterMemberListToken().getType());
				if ("0".equals(loadMode)) {
					fragment.showMembers();
				} else {
					// The vibration lasts 300 milliseconds.
					fragment.vibrator.vibrate(300);
					fragment.showShakeResult();
				}
			}
			if (fragment.sensorManager != null) {
				fragment.accelerometer = fragment.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			}
			if (fragment.accelerometer != null) {
				// 注册listener，第三个参数是检测的精确度
				// SENSOR_DELAY_FASTEST 最灵敏 因为太快了没必要使用
				// SENSOR_DELAY_GAME 游戏开发中使用
				// SENSOR_DELAY_NORMAL 正常使用 耗电量最小
				// SENSOR_DELAY_UI 更新UI时使用 更新的比较慢 不能用于控制
				fragment.sensorManager.registerListener(fragment.shakeListener, fragment.accelerometer, SensorManager.SENSOR_DELAY_GAME);
			}

		}
	}

}
