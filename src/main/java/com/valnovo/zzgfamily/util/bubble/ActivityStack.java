/*
 * Holds an activity list together with a static handle to the latest stack made.
 */
package com.valnovo.zzgfamily.util.bubble;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of the screen that made it last: made with its activity, cleared and refreshed
 * by that screen.
 */
public class ActivityStack {

    private static ActivityStack instance;

    private final Activity activity;
    private final List<Activity> store = new ArrayList<>();

    public ActivityStack(Activity activity) {
        this.activity = activity;
        // Each construction replaces the shared instance, so getInstance returns the last stack
        // made, or null before any is made.
        instance = this;
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public List<Activity> getStore() {
        return store;
    }

    /** Puts the screen's activity back on top of the store. */
    public void refresh() {
        // Removing first keeps the activity in the list once and moves it to the end; when it is
        // absent, it is simply appended.
        store.remove(activity);
        store.add(activity);
    }
}
