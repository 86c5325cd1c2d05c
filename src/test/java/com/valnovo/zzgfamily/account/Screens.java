/*
 * Holds the static helpers the account tests import; the server's answers arrive on the main
 * looper, and the helpers run them there. Every wait goes through await, which starts
 * StandInServer, sets the simulated wall clock to the real one, and alternates short real sleeps
 * with idling the main looper. It stops when the condition holds, or fails once ten real seconds
 * have passed. loginScreen walks from the launcher through the main screen's person tab to the
 * log-in screen, and logIn builds on it. next picks the started activity of a given class and
 * builds it, so tests chain these helpers from screen to screen.
 */
package com.valnovo.zzgfamily.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FirstActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the account screens: the stand-in server's answers come back on the main looper. */
final class Screens {

    private Screens() {
    }

    static void await(BooleanSupplier done) {
        // Starting the server inside await means a test that first calls await or another helper
        // needs no setup of its own.
        StandInServer.start();
        // CommonUtil keeps code times by the host's clock, the screens compare them with the real one.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The ten-second limit is in real time. The condition is tested before any sleep, so a
        // condition that already holds returns at once without idling the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The real sleep gives other threads time to post their answers; idleMainLooper
                // then runs them on the main thread.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption is turned into an unchecked exception so the helper's signature
                // stays free of checked exceptions.
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    static void pass(Duration time) {
        // Unlike await, this moves only the looper's simulated clock, running delayed messages,
        // with no real waiting and no server start.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static String text(Activity a, int id) {
        // The view must be a TextView; any other view type throws ClassCastException here.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        AppDriver.scrolledTap(a.findViewById(id));
    }

    /** The log-in screen as a user reaches it (the launcher, the personal tab's header), its key fetched from the server. */
    static UserLoginActivity loginScreen() {
        StandInServer.start();
        MainActivity.isForeground = false; // as in a fresh process
        // These permissions are granted before FirstActivity is built, so the whole walk runs with
        // them in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The launcher is followed only after it has asked to start another activity.
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        MainActivity main = next(first, MainActivity.class);
        AppDriver.tap(main.findViewById(R.id.nav_person));
        await(() -> main.findViewById(R.id.person_header) != null);
        AppDriver.tap(main.findViewById(R.id.person_header));
        UserLoginActivity login = next(main, UserLoginActivity.class);
        // The log-in screen is returned only once the publicKey answer has been stored through
        // CommonUtil.
        await(() -> CommonUtil.getString("publicKey") != null);
        return login;
    }

    /** Logs in through the log-in screen from this machine's known device; returns the screen. */
    static UserLoginActivity logIn(String userNo, String password) {
        // The fixed device UUID is written before the log-in screen is reached, so every log-in
        // comes from the same device id.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("Zzgfamily_Device_UUID", "test-device").commit();
        UserLoginActivity login = loginScreen();
        type(login, R.id.userNoEdit, userNo);
        type(login, R.id.passwordEdit, password);
        click(login, R.id.loginButton);
        // The log-in is done only when the screen holds a token and the store's token map has an
        // entry whose value is this user number.
        await(() -> AppHelper.getToken(login) != null && StandInServer.store().tokens().containsValue(userNo));
        return login;
    }

    /** The last code the stand-in server sent to the phone. */
    static String codeSentTo(String phone) {
        // All smsCodes entries for the phone are kept in store order, and reduce keeps the last
        // one. get() throws NoSuchElementException when no code was sent.
        return StandInServer.store().find("smsCodes", c -> phone.equals(c.getString("telphone"))).stream()
                .reduce((a, b) -> b).get().getString("smsCode");
    }

    /** The screen the activity started next, set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Started intents for other classes are taken off the queue and dropped until one for the
        // asked class turns up.
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName()))
            intent = shadowOf(from).getNextStartedActivity();
        // The assertion fails, naming the class, when the queue runs out without a match.
        assertTrue("not started: " + type.getSimpleName(), intent != null);
        // The activity is built from the started intent, so it sees the extras the earlier screen
        // put in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
