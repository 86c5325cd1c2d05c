package com.valnovo.zzgfamily;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Menu;
import com.valnovo.zzgfamily.util.MenuNavigator;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: runs the app's screens against the stand-in server and reads what they show. */
public final class AppDriver {

    private AppDriver() {
    }

    /** Lets the main looper (its clock moving on) and the app's HTTP tasks run until the condition holds (20 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out; last message: " + ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as a finger gives it: down and up at the middle of the view, sent to its window's root view. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View root = view.getRootView();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static final List<ActivityController<?>> open = new ArrayList<>();

    /** Starts an activity as the system would, and keeps it until closeAll. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        open.add(controller);
        return controller.setup().get();
    }

    /** Pauses, stops and destroys the activities started here, the newest first. */
    static void closeAll() {
        for (int i = open.size() - 1; i >= 0; i--) {
            ActivityController<?> c = open.get(i);
            if (!c.get().isDestroyed())
                c.pause().stop().destroy();
        }
        open.clear();
    }

    /** Starts the activity that the given screen asked for, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).peekNextStartedActivity()) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** The texts of the shown TextViews under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Opens a menu the way the home grid does (util/MenuNavigator) and starts the screen it asks for. */
    public static <T extends Activity> T openMenu(String key, Class<T> type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Menu menu = new Menu();
        menu.setAppPathKey(key);
        menu.setIsAccess("Y");
        new MenuNavigator(host, 0).openMenu(menu);
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        if (!type.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("opened " + next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** A small picture file, as a photo picker hands back. */
    public static File picture() throws IOException {
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** Copies the stand-in store's collections; running the answer puts the copies back. */
    public static Runnable keep(String... collections) {
        Map<String, List<JSONObject>> copies = new HashMap<>();
        for (String name : collections) {
            List<JSONObject> copy = new ArrayList<>();
            for (JSONObject item : StandInServer.store().list(name))
                copy.add(JSONObject.parseObject(item.toJSONString()));
            copies.put(name, copy);
        }
        return () -> copies.forEach((name, copy) -> {
            StandInServer.store().list(name).clear();
            StandInServer.store().list(name).addAll(copy);
        });
    }
}
