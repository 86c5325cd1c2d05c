/*
 * Tracks every open screen and reports uncaught crashes for the whole app. On start it puts a
 * crash reporter in front of the default uncaught-exception handler. It then registers lifecycle
 * callbacks that add each BaseActivity to activityStack and each CcmFragmentActivity to the
 * inherited activities collection when the screen is created, and remove it when the screen is
 * destroyed. exitApp walks that stack to finish the screens, and three log-in methods each write
 * their own value to the loginValidToken preference.
 */
package com.valnovo.zzgfamily;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragmentActivity;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.util.Stack;

/**
 * The application the manifest names. It extends the e-learning part's application, so that the
 * code of both parts casts to one object, and keeps the stack of the app's open screens.
 */
public class CrashApplication extends com.valnovo.zzgfamily.app.MyApp {

    /**
     * Pushed in creation order, so the top is the newest screen; entries leave only on destroy or
     * through exitApp.
     */
    private final Stack<BaseActivity> activityStack = new Stack<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Captured before it is replaced, so after the report the crash still goes to the handler
        // that was installed before and the usual crash handling goes on.
        final Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            com.valnovo.zzgfamily.util.SystemUtils.reportCrash(this, ex);
            crashHandler.uncaughtException(thread, ex);
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both checks run on their own, so an activity of both types lands in both
                // collections.
                if (activity instanceof BaseActivity) {
                    activityStack.push((BaseActivity) activity);
                }
                if (activity instanceof CcmFragmentActivity) {
                    activities.push((CcmFragmentActivity) activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // An activity that is not in a collection, such as one exitApp already popped, is
                // skipped without error.
                activityStack.remove(activity);
                activities.remove(activity);
            }
        });
    }

    /** The open screens, the one in front last. */
    public Stack<BaseActivity> getActivityStack() {
        return activityStack;
    }

    /** Closes every open screen and ends the process. */
    public void exitApp() {
        // Pops from the top, so the front screen is finished first; finish only requests
        // destruction, and the later onActivityDestroyed removal then finds these entries already
        // gone.
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
        killApp();
    }

    /** After a log-in: the next main screen starts from the fresh log-in, and push messages start. */
    public void onUserLoggedIn() {
        CommonUtil.putInt(this, "loginValidToken", 1);
        com.valnovo.zzgfamily.server.MsgService.startMsgService(this);
    }

    /** The log-in page opened: the log-in state is unknown until it answers. */
    public void onLoginPageOpened() {
        CommonUtil.putInt(this, "loginValidToken", -2);
    }

    /** After a log-out: the log-in state is gone. */
    public void clearLoginState() {
        CommonUtil.putInt(this, "loginValidToken", 0);
    }

    /** The open e-learning screens. */
    public CcmFragmentActivity[] getActivities() {
        return activities.toArray(new CcmFragmentActivity[0]);
    }
}
