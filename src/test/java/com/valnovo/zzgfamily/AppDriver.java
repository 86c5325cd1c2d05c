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
import android.Manifest;
import android.app.Application;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valnovo.zzgfamily.activity.FirstActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.AppHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        atRest(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View root = view.getRootView();
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.isAttachedToWindow() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown) || !shown.contains((int) x, (int) y)
                || x >= root.getWidth() || y >= root.getHeight())
            throw new AssertionError("no finger reaches " + view + " (" + view.getWidth() + "x" + view.getHeight() + " at " + x + "," + y + ")");
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Waits (5 s at most) as a user does for the screen to come to rest: the requests and pictures in flight answered
     * and what they changed laid out (a picture that comes makes its row taller and pushes the rows below it down), so
     * the touch lands where the view shows and on the rows the list holds.
     */
    private static void atRest(View root) {
        long end = System.currentTimeMillis() + 5000;
        settle(root);
        while ((root.isLayoutRequested() || requestsInFlight() || picturesLoading()) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the answers come in; the next frame lays the screen out
            settle(root);
        }
    }

    /** Whether Glide is loading pictures: its engine's disk-cache and source threads busy or with loads queued. */
    private static boolean picturesLoading() {
        try {
            Object glide = field(com.bumptech.glide.Glide.class, "glide").get(null);
            if (glide == null)
                return false;
            Object engine = field(com.bumptech.glide.Glide.class, "engine").get(glide);
            Object jobs = field(com.bumptech.glide.load.engine.Engine.class, "engineJobFactory").get(engine);
            for (String name : new String[]{"diskCacheService", "sourceService"}) {
                java.util.concurrent.ThreadPoolExecutor threads = (java.util.concurrent.ThreadPoolExecutor) field(jobs.getClass(), name).get(jobs);
                if (threads.getActiveCount() > 0 || !threads.getQueue().isEmpty())
                    return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Draws the screen once, as the display's next frame would: a scroll still animating (a fling, a smooth scroll) comes to its end, so the touch is not taken for a stop. */
    private static void settle(View root) {
        if (root.getWidth() > 0 && root.getHeight() > 0)
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view's scrolling parents until it shows whole, as a finger would, then taps it once the screen has laid out. */
    public static void scrolledTap(View view) {
        android.graphics.Rect shown = new android.graphics.Rect(), before = new android.graphics.Rect();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a layout already queued runs before the check
            settle(view.getRootView()); // and a scroll under way comes to its end
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            settle(view.getRootView()); // the next frame: a smooth scroll of the screen's own, still under way, would move it on
            before.set(shown);
            return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()
                    && shown.equals(before); // shown at the same place twice: the screen has stopped moving
        });
        tap(view);
    }

    /** Draws through the points (1 to 9, row by row) of the screen's gesture view, as a finger does, and lets the screen take it. */
    public static void drawGesture(Activity screen, int... points) {
        ViewGroup container = (ViewGroup) screen.findViewById(R.id.gesture_password_container);
        ViewGroup grid = (ViewGroup) container.getChildAt(0);
        View line = container.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            View p = grid.getChildAt(points[i] - 1);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            line.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (p.getLeft() + p.getRight()) / 2f, (p.getTop() + p.getBottom()) / 2f, 0));
        }
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's pull from the top of the list down by a third of the screen, as a pull-to-refresh takes it, and the frames after it. */
    public static void pullDown(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10;
        View root = list.getRootView();
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            MotionEvent event = MotionEvent.obtain(time, time + i * 20,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y + i * root.getHeight() / 30f, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        MotionEvent up = MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, y + root.getHeight() / 3f, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        // the display's frames for a second, each at its own time (Robolectric draws none, and a draw of the root keeps
        // the window's last drawing time): the spinner's animation runs to its end, which starts the refresh
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Touches the screen's menu item of that title as a user does: in the action bar when it shows there, else the
     * overflow button, then the item's row in the list that drops down.
     */
    public static void tapMenuItem(Activity activity, String title) {
        View bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        ArrayList<View> overflow = new ArrayList<>();
        await(() -> {
            bar.findViewsWithText(overflow, activity.getString(android.support.v7.appcompat.R.string.abc_action_menu_overflow_description),
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return com.valnovo.zzgfamily.hub.Hub.shown(bar, title) != null || !overflow.isEmpty();
        });
        View item = com.valnovo.zzgfamily.hub.Hub.shown(bar, title);
        if (item == null) {
            tap(overflow.get(0));
            android.widget.PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            await(() -> com.valnovo.zzgfamily.hub.Hub.shown(list.getContentView(), title) != null);
            item = com.valnovo.zzgfamily.hub.Hub.shown(list.getContentView(), title);
        }
        tap(item);
    }

    /** Picks pictures as a user does: a touch on the attachments' add cell (scrolled to), 从相册选择, and the picker app's answer with the files chosen there. */
    public static void pickPhotos(Activity form, View addCell, String... paths) {
        scrolledTap(addCell);
        tap(shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_menu_pick_photo));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, // the picker, taken off the started list
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(List.of(paths))));
    }

    private static final List<ActivityController<?>> open = new ArrayList<>();

    /** Starts an activity as the system would, and keeps it until closeAll. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        open.add(controller);
        return controller.setup().get();
    }

    /** Waits until the app's HTTP tasks in flight have come back to their screens. */
    public static void awaitRequests() {
        do
            await(() -> !requestsInFlight());
        while (requestsInFlight()); // an answer's callback, run by that wait, may have asked again
    }

    /** Whether the app's HTTP tasks (AsyncTask's pool) are still running or waiting for a thread. */
    private static boolean requestsInFlight() {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    /** Lets the requests in flight finish, then pauses, stops and destroys the activities started here, the newest first. */
    public static void closeAll() {
        awaitRequests(); // the requests in flight come back to their screens first, not into the next test
        for (int i = open.size() - 1; i >= 0; i--) {
            ActivityController<?> c = open.get(i);
            if (!c.get().isDestroyed())
                c.pause().stop().destroy();
        }
        open.clear();
    }

    /** Starts the activity that the given screen asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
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

    /**
     * The shown TextViews (labels, inputs, pickers, buttons) under the view that have an id and show no word: no
     * text and no hint; by their ids' names. A screen where each row has its word gives none.
     */
    public static List<String> wordless(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE)
            return out;
        if (view instanceof TextView && view.getId() != View.NO_ID && view.getId() >>> 24 != 0 // a resource id of its own
                && view.getWidth() > 0 && view.getHeight() > 0
                && ((TextView) view).getText().toString().trim().isEmpty()
                && (((TextView) view).getHint() == null || ((TextView) view).getHint().toString().trim().isEmpty()))
            out.add(view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(wordless(((ViewGroup) view).getChildAt(i)));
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

    /**
     * Opens a menu's screen as a user does: from the launcher to the main screen, logged in as A0001 through the
     * log-in screen when nobody is, then a tap on the tile (home grid, else the 办理 tab) named as the seed names the
     * menu of that code; returns the screen that the tap started.
     */
    public static <T extends Activity> T openMenu(String key, Class<T> type) {
        return follow(tapMenu(home(), key), type);
    }

    /** Taps the tile of the menu that has that appPathKey, found by the name that the stand-in's seed gives it. */
    public static Activity tapMenu(MainActivity main, String key) {
        for (JSONObject menu : StandInServer.store().list("menus"))
            if (key.equals(menu.getString("appPathKey")))
                return tapTile(main, menu.getString("menuName"));
        throw new AssertionError("no menu " + key + " in the seed");
    }

    /** The launcher followed to the main screen on its home tab, logged in as A0001 (through the log-in screen). */
    public static MainActivity home() {
        return home("A0001", "zzg123456");
    }

    /** The launcher followed to the main screen on its home tab, logged in as that seed employee through the log-in screen. */
    public static MainActivity home(String userNo, String password) {
        StandInServer.start();
        MainActivity.isForeground = false; // as in a fresh process
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, // as a user allows them at the first start
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the device the seed employees logged in from before
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Zzgfamily_Device_UUID", "test-device").commit();
        MainActivity main = follow(start(FirstActivity.class, null), MainActivity.class);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("0") != null);
        String token = AppHelper.getToken(main);
        if (token == null || token.length() == 1) {
            tap(main.findViewById(R.id.nav_person));
            await(() -> main.findViewById(R.id.person_header) != null);
            tap(main.findViewById(R.id.person_header));
            UserLoginActivity login = follow(main, UserLoginActivity.class);
            TextView button = (TextView) login.findViewById(R.id.loginButton);
            await(button::isEnabled); // login/queryPk answered
            ((EditText) login.findViewById(R.id.userNoEdit)).setText(userNo);
            ((EditText) login.findViewById(R.id.passwordEdit)).setText(password);
            tap(button);
            await(login::isFinishing);
            tap(main.findViewById(R.id.nav_home));
        }
        return main;
    }

    /** Taps the tile of that name: on the home grid when it shows one, else on the 办理 tab, swiped to as a finger does. */
    public static Activity tapTile(MainActivity main, String name) {
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.welcome_menu_grid);
        long end = System.currentTimeMillis() + 3000; // the home grid's menus come with the log-in's return
        while (System.currentTimeMillis() < end && grid.getAdapter().getItemCount() == 0)
            await(() -> true);
        atRest(grid.getRootView()); // the rows as the menus' answers left them
        TextView tile = tile(grid, name);
        if (tile == null) {
            tap(main.findViewById(R.id.nav_sign));
            await(() -> main.findViewById(R.id.rv_applymenu) != null);
            RecyclerView all = (RecyclerView) main.findViewById(R.id.rv_applymenu);
            await(() -> all.getAdapter().getItemCount() > 0);
            atRest(all.getRootView());
            while (all.canScrollVertically(-1)) {
                all.scrollBy(0, -all.getHeight() / 2);
                atRest(all.getRootView()); // the rows that the swipe brought in have their pictures
            }
            while ((tile = tile(all, name)) == null && all.canScrollVertically(1)) {
                all.scrollBy(0, all.getHeight() / 2);
                atRest(all.getRootView());
            }
            if (tile == null)
                throw new AssertionError("no tile " + name);
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        for (View up = tile; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null)
            if (up instanceof android.widget.AbsListView) // the home screen's list may hold the grid's lower row under the tab bar: a finger pushes it up
                while ((!tile.getGlobalVisibleRect(shown) || shown.height() < tile.getHeight()) && ((android.widget.AbsListView) up).canScrollList(1)) {
                    ((android.widget.AbsListView) up).scrollListBy(tile.getHeight());
                    atRest(up.getRootView());
                }
        scrolledTap(tile);
        return main;
    }

    /** The name TextView of the grid's shown tile of that name, wholly on the screen. */
    private static TextView tile(RecyclerView grid, String name) {
        if (!grid.isShown())
            return null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            View text = child.findViewById(child.findViewById(R.id.item_name) != null ? R.id.item_name : R.id.name);
            if (text instanceof TextView && name.contentEquals(((TextView) text).getText())
                    && child.getTop() >= 0 && child.getBottom() <= grid.getHeight())
                return (TextView) text;
        }
        return null;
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
