/*
 * Closes the shake result popup. Shake detection is then turned back on by registering the sensor
 * listener again, provided an accelerometer was found earlier.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.hardware.SensorManager;
import android.view.View;

final class ShakeDialogDismissListener implements View.OnClickListener {

	private DatingEncounterChildFragment fragment;

	ShakeDialogDismissListener(DatingEncounterChildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.popupWindow.dismiss();
		// The sensor listener unregisters itself when a shake fires, so closing the popup is what
		// lets the next shake be detected.
		if (fragment.accelerometer != null)
			fragment.sensorManager.registerListener(fragment.shakeListener, fragment.accelerometer,
					SensorManager.SENSOR_DELAY_GAME);
	}

}
