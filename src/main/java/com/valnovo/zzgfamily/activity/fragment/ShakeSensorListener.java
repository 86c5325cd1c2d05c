/*
 * Detects a shake from accelerometer events and starts a member load when one happens. The
 * previous sample time and axis values are kept on the fragment and read and written on each
 * event. Once a shake is detected, the listener unregisters itself, so it must be registered again
 * before another shake can fire.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 摇一摇的传感器事件监听实现
 *
 */
final class ShakeSensorListener implements SensorEventListener{

	private DatingEncounterChildFragment fragment;

	ShakeSensorListener(DatingEncounterChildFragment fragment) {
		this.fragment = fragment;
	}

	// 来自传感器的数据，摇一摇部分
	@Override
	public final void onSensorChanged(SensorEvent event) {
		long currentUpdateTime = System.currentTimeMillis();
		long timeInterval = currentUpdateTime - fragment.lastUpdateTime;
		// Events under 50 ms apart are dropped without updating the stored sample, so the next
		// interval is measured from the last accepted event.
		if (timeInterval < 50)
			return;
		fragment.lastUpdateTime = currentUpdateTime;
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];

		float deltaX = x - fragment.lastX;
		float deltaY = y - fragment.lastY;
		float deltaZ = z - fragment.lastZ;

		fragment.lastX = x;
		fragment.lastY = y;
		fragment.lastZ = z;

		// Speed is the magnitude of the change, divided by the elapsed milliseconds, times 100. A
		// change of 25 over 50 ms gives 50, which counts as a shake. A change of 5 over 100 ms
		// gives 5, which does not.
		double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
				* deltaZ)
				/ timeInterval * 100;
		if (speed >= 50) {// 当手机摇动
			// Unregistering first stops repeated shakes from starting overlapping loads before the
			// reply arrives.
			fragment.sensorManager.unregisterListener(fragment.shakeListener);
			fragment.loadMembers("");
		}
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

}
