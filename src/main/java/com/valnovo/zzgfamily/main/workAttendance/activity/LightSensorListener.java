/*
 * Stores each light sensor reading in the static FaceSignActivity.light field, truncated to an
 * int, so 123.7 becomes 123; accuracy changes are ignored.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class LightSensorListener
    implements SensorEventListener
{

    LightSensorListener()
    {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorevent)
    {
        FaceSignActivity.light = (int)sensorevent.values[0];
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int j)
    {
    }
}
