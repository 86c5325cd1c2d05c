/*
 * Logs in and drives the main looper for the attendance tests. logIn turns Butterknife's shared
 * click guard back on, then leaves reaching the main screen to AppDriver.home. waitFor hands its
 * condition to AppDriver.await.
 */
package com.valnovo.zzgfamily.attendance;

import com.valnovo.zzgfamily.AppDriver;


import com.valnovo.zzgfamily.activity.MainActivity;


import java.util.function.BooleanSupplier;



/** Test helper: logs in through the app's log-in screen against the stand-in server. */
public final class AttendanceTestSupport {

    private AttendanceTestSupport() {
    }

    /** The main screen, logged in as A0001 from the launcher through the log-in screen. */
    public static MainActivity logIn() {
        try { // Butterknife takes one click until the main looper runs; a looper reset between tests loses that run
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            // The field is static, so setBoolean takes null as its target.
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the calling test at once.
            throw new AssertionError(e);
        }
        return AppDriver.home();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on it). */
    static void waitFor(BooleanSupplier condition) {
        AppDriver.await(condition);
    }
}
