package com.valnovo.zzgfamily.attendance;

import com.valnovo.zzgfamily.AppDriver;

import android.Manifest;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.UserLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: logs in through the app's log-in screen against the stand-in server. */
public final class AttendanceTestSupport {

    private AttendanceTestSupport() {
    }

    public static void logIn() {
        StandInServer.start();
        try { // Butterknife takes one click until the main looper runs; a looper reset between tests loses that run
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // the device the seed employee A0001 logged in from before
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Zzgfamily_Device_UUID", "test-device").commit();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        TextView button = (TextView) login.findViewById(R.id.loginButton);
        waitFor(button::isEnabled);
        ((EditText) login.findViewById(R.id.userNoEdit)).setText("A0001");
        ((EditText) login.findViewById(R.id.passwordEdit)).setText("zzg123456");
        button.performClick();
        waitFor(login::isFinishing); // finished whether or not a main screen is open
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the screens the log-in started
    }

    /** Runs the main looper until the condition holds (the app's requests answer on it). */
    static void waitFor(BooleanSupplier condition) {
        AppDriver.await(condition);
    }
}
