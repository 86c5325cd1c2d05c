/*
 * Receives the frame bitmap once it has been displayed.
 */
package com.valnovo.zzgfamily.main.workAttendance.activity.face;

import android.graphics.Bitmap;

public interface FrameCallback
{

    public abstract void onFrameDisplayed(Bitmap bitmap);
}
