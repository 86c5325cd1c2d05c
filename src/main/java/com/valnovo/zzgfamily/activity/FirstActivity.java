/*
 * Full-screen entry screen that shows a FirstFragment and posts a FirstActivityLoadTask to run
 * after creation. It also records itself as SystemUtils.currentActivity. Three static helpers each
 * send one GET request, a version check, a positional advert and the floating adverts, whose
 * replies go to callbacks holding the activity. Permission results are forwarded to CameraHelper,
 * and Back exits the whole app through CrashApplication.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.FirstFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.util.permission.CameraHelper;

import java.util.HashMap;

public class FirstActivity extends SingleFragmentActivity {

    /**
     * Sends the build's version flag with a GET; the reply is handled by
     * ValidVersionCallback.
     */
    static void queryVersion(FirstActivity activity) {
        String url = Urls.queryVersion.getValue();
        HashMap<String, Object> params = new HashMap<>();
        params.put("versionFlag", Urls.base.getVersionFlag());
        HttpJsonAsyncTask.startRequest(activity,
                new HttpJsonAsyncOptions(false, null, false, RequestType.GET, url, params,
                        new ValidVersionCallback(activity)));
    }

    // Queries the advert for position "E" of the current site
    static void queryPositionAdvert(FirstActivity activity) {
        // siteNo is read from LoginUserStore at call time and sent alongside the fixed position
        // value.
        String siteNo = LoginUserStore.getSiteNo(activity);
        String url = Urls.queryAdvertByPosition.getValue();
        HashMap<String, Object> params = new HashMap<>();
        params.put("position", "E");
        params.put("siteNo", siteNo);
        HttpJsonAsyncTask.startRequest(activity,
                new HttpJsonAsyncOptions(false, null, false, RequestType.GET, url, params,
                        new ReadAdvertCallback(activity)));
    }

    /**
     * Sends no query parameters, and the reply goes to FloatAdvertCallback.
     */
    static void queryFloatAdverts(FirstActivity activity) {
        String url = Urls.queryAllFloatAdvert.getValue();
        HttpJsonAsyncTask.startRequest(activity,
                new HttpJsonAsyncOptions(false, null, false, RequestType.GET, url, new HashMap<String, Object>(),
                        new FloatAdvertCallback(activity)));
    }

    @Override
    protected final Fragment createFragment() {
        // A no-argument Handler binds to the looper of the thread running createFragment. The load
        // task therefore runs later from that queue, after this method returns, rather than
        // inline.
        Handler handler = new Handler();
        FirstActivityLoadTask task = new FirstActivityLoadTask(this);
        handler.post(task);
        // Stores this activity in the static SystemUtils.currentActivity field.
        SystemUtils.currentActivity = this;
        return new FirstFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved
    }

    /**
     * requestWindowFeature only takes effect before any content view is set, so this must run
     * before the layout is installed. The flags hide the status bar.
     */
    @Override
    public final void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The phone-state permission that FirstFragment asks for answers through CameraHelper. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super runs first, then the CameraHelper singleton receives the request code and grant
        // results together with this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraHelper.getInstance().onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * super is not called, so Back does not just finish this screen; it ends the app through
     * CrashApplication.exitApp.
     */
    @Override
    public void onBackPressed() {
        ((CrashApplication) this.getApplicationContext()).exitApp();
    }
}
