/*
 * Shared helpers for the notices tests: a log-in step, opening a screen, polling, and collecting a
 * screen's visible text. open fully sets up the activity, so its views exist before a test looks
 * them up. texts walks the view tree from the window's decor view, so a test can use contains on
 * whatever the screen shows.
 */
package com.valnovo.zzgfamily.notices;

import com.valnovo.zzgfamily.AppDriver;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.AppHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper of the notices part: logs A0001 in through the app's log-in screen and reads screens. */
final class Notices {

    /**
     * Only static members are used, so no instance is ever made.
     */
    private Notices() {
    }

    /** A0001 logged in as a user does: from the launcher through the log-in screen. */
    static void logIn() {
        AppDriver.home();
    }

    /**
     * A null intent becomes a plain explicit intent for the screen. Any other intent is used as
     * given, extras and all.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent)
                .setup().get();
    }

    /** Lets the main looper and the app's HTTP tasks run until the condition holds (20 s at most). */
    static void await(BooleanSupplier condition) {
        AppDriver.await(condition);
    }

    /** The texts that the screen shows, one a line. */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view cuts off its whole subtree, so hidden rows never add their
        // text.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView)
            out.append(((TextView) view).getText()).append('\n');
        // Children are walked in index order, so texts come out depth first, in layout order, one
        // per line.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
