/*
 * Runs the app from FirstActivity to MainActivity under Robolectric, prints every text on the main
 * screen and saves the screen as a PNG picture. main hands the single test method to JUnitCore, so
 * the class can be started as a plain Java program. It prints each failure's trace and exits with
 * 0 on success and 1 otherwise. Before the first activity is built, the test starts StandInServer,
 * grants READ_PHONE_STATE and writes a fixed device UUID into the default shared preferences.
 */
package com.valnovo.zzgfamily;

import android.Manifest;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.valnovo.zzgfamily.activity.FirstActivity;
import com.valnovo.zzgfamily.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test): starts the stand-in server and broker, runs the app
 * from its launcher to the main screen, prints the screen's texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    public static void main(String[] args) {
        // JUnitCore still honours the RobolectricTestRunner annotation, so the test runs inside
        // the Android sandbox even when it is started from main.
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StandInServer.start();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Zzgfamily_Device_UUID", "test-device").commit();
        FirstActivity first = AppDriver.start(FirstActivity.class, null);
        MainActivity main = AppDriver.follow(first, MainActivity.class);
        // The fragment tagged "0" is there only once the first tab has been attached, so waiting
        // for it keeps the text dump and the picture from showing an empty frame.
        AppDriver.await(() -> main.getSupportFragmentManager().findFragmentByTag("0") != null);
        View root = main.getWindow().getDecorView();
        AppDriver.texts(root).forEach(System.out::println);
        // Bitmap.createBitmap throws on a width or height of zero, so a decor view that was never
        // laid out still gives a 1x1 picture instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist; try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
