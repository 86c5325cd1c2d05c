/*
 * Hosts the app's main screen. A bottom bar of four tabs swaps fragments inside one content
 * container, and the same activity also caches adverts, the default-page config, the user's face
 * image and per-tab click counts. onCreate sets up the window, views, badges and the stored click
 * counts, then posts MainStartupTask and registers a notice-count receiver. The static helpers
 * that take a MainActivity are the steps that tasks and callbacks call back into. Most state lives
 * in CommonUtil preferences and in private directories that syncAdvertFiles keeps matched to the
 * server lists, and many helpers use the static instance field as their Context.
 */
package com.valnovo.zzgfamily.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.activity.fragment.ApplyMenuFragment;
import com.valnovo.zzgfamily.activity.fragment.MainFragment;
import com.valnovo.zzgfamily.activity.fragment.PersonFragment;
import com.valnovo.zzgfamily.activity.fragment.PubNoticeFragment;
import com.valnovo.zzgfamily.activity.fragment.SignInfoFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.AdvActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.pubModel.bean.Advert;
import com.valnovo.zzgfamily.pubModel.bean.FloatAdvertShowInfo;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.DownloadThread;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.util.permission.CameraHelper;
import com.valnovo.zzgfamily.util.permission.PermissionUtils;
import com.valnovo.zzgfamily.view.BadgeView;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * True from onCreate and onResume, and false after onPause, onStop and onDestroy, so other
     * code can read it without holding a reference to the activity.
     */
    public static boolean isForeground = false;
    /**
     * The last MainActivity to pass through onCreate, onResume, onSaveInstanceState or
     * handleSourceType. getInstance, getAppContext and the static helpers read it, so they only
     * work after the first onCreate.
     */
    static MainActivity instance;
    public static String LOG_TAG = "MainActivity";
    View bottomBar;
    private View homeTab;
    private View announceTab;
    private View signTab;
    private View personTab;
    View floatAdvertButton;
    Advert currentAdvert;
    /**
     * Keyed by the selected tab's id (a nav view id, or 0 after the default branch of onClick),
     * holding the float-advert image last offered on that tab. onClick shows the float advert
     * button only for tabs with an entry, and the button reopens that image.
     */
    private Map<Integer, Uri> menuImageUris;
    private final Handler defaultHandler = new Handler();
    private Handler mainHandler = new Handler();

    private final int[][] iconIds = new int[][]{
            {R.drawable.main_tab1_icon, R.drawable.main_tab1_icon_on, R.drawable.main_tab1_icon_alt, R.drawable.main_tab1_icon_on},
            {R.drawable.main_tab2_icon, R.drawable.main_tab2_icon_on, R.drawable.main_tab2_icon_alt, R.drawable.main_tab2_icon_on}
    };
    private TextView transactText;
    private BadgeView personBadge;
    private BadgeView signBadge;
    private NoticeCountReceiver noticeReceiver;
    /**
     * Click counters keyed "home", "announce", "office" or "transact", and "person", stored as
     * JSON under "menuClickCount". uploadMenuClickCount also puts a "userNo" entry into this same
     * object.
     */
    JSONObject menuClickCounts;
    /**
     * "Y" selects signer behaviour: the third tab opens SignInfoFragment and gets the signing
     * label. Any other value, including null, gives ApplyMenuFragment and the other label.
     */
    String signerFlag;
    /**
     * Assigned only in checkVersion. downloadApk and syncAdvertFiles queue work on it, so
     * checkVersion has to run before either of them.
     */
    DownloadThread downloadThread;
    /**
     * A separate thread, newly created for each face download in downloadFaceImage.
     */
    DownloadThread faceDownloadThread;
    long lastBackTime = 0;

    /**
     * Set whenever the person tab creates a PersonFragment. It stays null until that tab is first
     * opened, and the helpers that refresh the person view do nothing while it is null.
     */
    private PersonFragment personFragment;

    // Requests storage permissions, starts the download thread and checks the app version
    static void checkVersion(MainActivity activity) {
        // The permission request (code 2) is asynchronous and the method continues at once; the
        // answer arrives later in onRequestPermissionsResult.
        if (!PermissionUtils.hasPermissions(activity,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, 2);
        }
        // A new download thread is started on every call and stored on the activity, where the
        // download helpers below pick it up.
        activity.downloadThread = new DownloadThread(new Handler());
        activity.downloadThread.start();
        activity.downloadThread.getLooper();
        // A stored non-empty "validVersion" skips the server query and goes straight to a check
        // delayed by 3 seconds. Otherwise the server is asked with this build's version flag, and
        // VersionQueryCallback handles the reply.
        String validVersion = CommonUtil.getString(instance, "validVersion");
        if (validVersion != null && !"".equals(validVersion)) {
            activity.scheduleVersionCheck(validVersion);
        } else {
            String targetUrl = Urls.queryVersion.getValue();
            HashMap<String, Object> params = new HashMap<>();
            params.put("versionFlag", Urls.base.getVersionFlag());
            HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(
                    false, null, false, RequestType.GET, targetUrl, params, new VersionQueryCallback(activity)));
        }
    }

    static void openDefaultMenu(MainActivity activity, int loginState) {
        activity.openMenuByLoginState(loginState);
    }

    static void downloadApk(MainActivity activity, String fileName) {
        String saveDir;
        // With external storage mounted, the package goes to the storage root. Otherwise it goes
        // to the private "apk" directory, which is emptied first so that only the new download
        // remains there.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            saveDir = Environment.getExternalStorageDirectory().getPath() + File.separator;
        } else {
            File apkDir = activity.getDir("apk", Context.MODE_PRIVATE);
            saveDir = apkDir.getAbsolutePath() + File.separator;
            // Remove previously downloaded packages
            File[] oldFiles = apkDir.listFiles();
            if (oldFiles != null && oldFiles.length > 0) {
                for (File oldFile : oldFiles) {
                    oldFile.delete();
                }
            }
        }
        File apkFile = new File(saveDir + fileName);
        // The mask is a progress dialog that cannot be cancelled by touch or back. If creating it
        // throws, the error is logged and null is handed to ApkDownloadCallback.
        CustomMask mask = null;
        try {
            mask = CustomMask.mask(activity, "程序下载中...");
            mask.setCanceledOnTouchOutside(false);
            mask.setCancelable(false);
        } catch (Exception e) {
            Log.e(LOG_TAG, "创建mask失败", e);
        }
        // The source URL is the update download base plus fileName. For example, "x.apk" is
        // fetched from that base and saved as saveDir plus "x.apk".
        activity.downloadThread.download(apkFile.getAbsolutePath(), Urls.base.getUpdateDownloadUrl() + fileName,
                new ApkDownloadCallback(activity, mask));
    }

    static void handleStartIntent(MainActivity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            // An open message in the launching intent is handled first and may switch tabs through
            // handleOpenMessage.
            String openMsg = intent.getStringExtra("MainActivity.queryOpenMsg");
            if (openMsg != null)
                activity.handleOpenMessage(openMsg);
            String param = intent.getStringExtra("param");
            // The "param" extra is JSON carrying sourceType, sourceId and linkPath;
            // handleSourceType routes on them, then checkLoginToken runs and the method returns.
            // If parsing or routing throws, the exception is swallowed and control falls through
            // to the final checkLoginToken, so the login check happens on every path.
            if (param != null) {
                try {
                    JSONObject paramJson = JSONObject.parseObject(param);
                    activity.handleSourceType(paramJson.getString("sourceType"), paramJson.getString("sourceId"),
                            paramJson.getString("linkPath"));
                    activity.checkLoginToken();
                    return;
                } catch (Exception ignored) {
                }
            }
        }
        activity.checkLoginToken();
    }

    static void resetMenuClickCounts(MainActivity activity) {
        // Sets every stored counter to 0, including a "userNo" key if uploadMenuClickCount added
        // one, then persists the object.
        for (String key : activity.menuClickCounts.keySet()) {
            activity.menuClickCounts.put(key, 0);
        }
        CommonUtil.putString(activity, "menuClickCount", activity.menuClickCounts.toJSONString());
    }

    static void showNextFloatAdvert(MainActivity activity) {
        // pickNextFloatAdvert returns "" when nothing should pop up: no data, already shown today,
        // or any error. Otherwise it returns a file name inside the "floatAdvert" directory that
        // syncAdvertFiles fills. A file that has not finished downloading is skipped without a
        // popup.
        String fileName = activity.pickNextFloatAdvert();
        if (!fileName.equals("")) {
            File rootDir = activity.getDir("floatAdvert", Context.MODE_WORLD_READABLE);
            File imgFile = new File(rootDir.getAbsolutePath() + "/" + fileName);
            if (imgFile.exists()) {
                activity.showFloatAdvert(Uri.fromFile(imgFile));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestFeature must be called before content is added, so this window setup comes before
        // setContentView. On Lollipop and later, the layout also extends under a transparent
        // status bar.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams
                        .FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        }

        // Read before the views are built, because the third tab's label below depends on it.
        signerFlag = LoginUserStore.getLoginUser(this).getIsSigner();
        isForeground = true;
        super.onCreate(savedInstanceState);
        instance = this;
        SystemUtils.currentActivity = this;

        setContentView(R.layout.activity_main);
        bottomBar = findViewById(R.id.id_bottom_menubar);
        homeTab = findViewById(R.id.nav_home);
        announceTab = findViewById(R.id.nav_announcement);
        signTab = findViewById(R.id.nav_sign);
        personTab = findViewById(R.id.nav_person);
        floatAdvertButton = findViewById(R.id.float_advert_button);
        homeTab.setOnClickListener(this);
        announceTab.setOnClickListener(this);
        signTab.setOnClickListener(this);
        personTab.setOnClickListener(this);
        floatAdvertButton.setOnClickListener(this);
        // Hidden at start. onClick and pickNextFloatAdvert show it when menuImageUris holds an
        // image for the current tab.
        floatAdvertButton.setVisibility(View.GONE);

        personBadge = new BadgeView(this);
        personBadge.setTargetView(findViewById(R.id.nav_person_img));
        personBadge.setVisibility(View.GONE);

        signBadge = new BadgeView(this);
        signBadge.setTargetView(findViewById(R.id.nav_sign_img));
        signBadge.setVisibility(View.GONE);

        transactText = (TextView) findViewById(R.id.nav_transact_text);
        if ("Y".equals(signerFlag))
            transactText.setText("移动签核");
        else
            transactText.setText("办理");

        CommonUtil.addLaunchCount(instance);
        menuImageUris = new HashMap<>();
        // A missing or empty stored value parses to null, so an empty object is used instead and
        // counting starts from nothing.
        String menuCountString = CommonUtil.getString(this, "menuClickCount");
        menuClickCounts = JSONObject.parseObject(menuCountString);
        if (menuClickCounts == null)
            menuClickCounts = new JSONObject();

        // Posting defers the startup work until after onCreate has returned, so it runs with the
        // layout and fields above in place.
        mainHandler.post(new MainStartupTask(this));

        // 获取通知消息数量
        isForeground = true;
        // Registered here and unregistered in onDestroy; it receives the notice-count broadcast
        // action added below.
        noticeReceiver = new NoticeCountReceiver(this, (byte) 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction("cczjnoticecount");
        registerReceiver(noticeReceiver, filter);
    }

    /**
     * Routes a message target. "E" looks up a notice by id with the login token, and
     * NoticeLookupCallback handles the reply. "F" opens the base URL plus linkPath in
     * WebPageActivity, and "G" does the same while also passing message parameters. "I" opens
     * linkPath unchanged in AdvActivity, and any other type checks the login token. An empty id or
     * path skips the action.
     */
    public final void handleSourceType(String sourceType, String sourceId, String sourceLinkPath) {
        if (sourceType != null) {
            switch (sourceType) {
                case "E":
                    if (sourceId != null && !sourceId.equals("")) {
                        String loginUserToken = AppHelper.getToken(this);
                        String targetUrl = Urls.queryPubById.getValue();
                        Map<String, Object> params = new HashMap<String, Object>();
                        params.put("id", sourceId);
                        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(
                                false, null, false,
                                RequestType.GET, targetUrl, params, null,
                                loginUserToken, new NoticeLookupCallback(this)
                        ));
                    }
                    break;
                case "F":
                    if (sourceLinkPath != null && !sourceLinkPath.equals("")) {
                        Intent intent = new Intent(this, WebPageActivity.class);
                        intent.putExtra("url", Urls.base.getValue() + sourceLinkPath);
                        startActivity(intent);
                    }
                    break;
                case "G":
                    if (sourceLinkPath != null && !sourceLinkPath.equals("")) {
                        Intent intent = new Intent(this, WebPageActivity.class);
                        intent.putExtra("url", Urls.base.getValue() + sourceLinkPath);
                        // For example, sourceType "G" and sourceId "42" give
                        // "isMessage=Y&sourceType=G&sourceId=42"; a null id is written as the text
                        // "null".
                        intent.putExtra("param", "isMessage=Y&sourceType=" + sourceType + "&sourceId=" + sourceId);
                        startActivity(intent);
                    }
                    break;
                case "I":
                    if (sourceLinkPath != null && !sourceLinkPath.equals("")) {
                        Intent intent = new Intent(this, AdvActivity.class);
                        intent.putExtra("url", sourceLinkPath);
                        startActivity(intent);
                    }
                    break;

                default:
                    checkLoginToken();
                    break;
            }
            // Runs for every non-null type, including when an empty id or path meant nothing was
            // opened.
            DictionaryLoader.updateMessageState(this, sourceType, sourceId);
        }
        instance = this;
    }

    final void checkLoginToken() {
        // A stored value of 1 marks a validated login waiting to be used: it opens the start tab
        // and stores -2, so the next call validates again. Any other value asks AppHelper to
        // validate the token, and MainUnreadListener receives the outcome.
        int validToken = CommonUtil.getInt(instance, "loginValidToken");
        if (validToken == -2 || validToken != 1) {
            AppHelper.validateToken(this, new MainUnreadListener(this));
        } else {
            openMenuByLoginState(validToken);
            CommonUtil.putInt(instance, "loginValidToken", -2);
        }
    }

    /**
     * Picks a page type from the stored SHOW_DEFAULT_PAGE config, whose keys "login" and "unLogin"
     * come from saveShowPageParameters. A logged-in user of type "A" or "C" uses "login", or "D"
     * when there is no config. Everyone else uses "unLogin", or "A" when there is no config. Every
     * resulting type opens the home tab.
     */
    private void openMenuByLoginState(int loginState) {
        String type = "A";
        String config = CommonUtil.getShowPageConfig(getBaseContext());
        JSONObject configObject = null;
        if (config != null && !config.equals("")) {
            configObject = JSONObject.parseObject(config);
        }
        if (loginState == 1) {
            LoginUser user = LoginUserStore.getLoginUser(this);
            if (user != null && ("A".equals(user.getUserType()) ||
                    "C".equals(user.getUserType()))) {
                if (configObject != null)
                    type = configObject.getString("login");
                else
                    type = "D";
            } else if (user == null || (!"A".equals(user.getUserType()) &&
                    !"C".equals(user.getUserType()))) {
                if (configObject != null)
                    type = configObject.getString("unLogin");
            }
        } else if (configObject != null)
            type = configObject.getString("unLogin");
        // A missing config key yields null, and a switch on a null string throws
        // NullPointerException, so null is mapped to "".
        if (type == null)
            type = "";
        switch (type) {
            case "D":
                onClick(homeTab);
                break;
            default:
                onClick(homeTab);
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the open message is handled for a new intent; the "param" extra is read only in
        // handleStartIntent.
        if (intent != null) {
            String openMsg = intent.getStringExtra("MainActivity.queryOpenMsg");
            if (openMsg != null)
                handleOpenMessage(openMsg);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        instance = this;
        // Saves the selected tab's id, which is a nav view id or 0.
        outState.putInt("savedLastFragmentIdx", currentMenuId);
    }

    // The back key is ignored on the main screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        instance = this;
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        isForeground = false;
        // Decides whether the whole app has left the foreground, not just this screen. If no
        // running process with this package name has foreground importance, the click counts are
        // uploaded. A null process list counts as background.
        ActivityManager am = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = instance.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        boolean isBackground = true;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(packageName) &&
                        process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isBackground = false;
                    break;
                }
            }
        }
        if (isBackground) {
            uploadMenuClickCount();
        }

        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isForeground = false;
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // catch swallows it.
            unregisterReceiver(noticeReceiver);
            noticeReceiver = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Nothing is sent without a logged-in user number. The counters, with "userNo" added into the
     * same map, go as the "clickCount" object of a POST body, and RefreshCallback handles the
     * reply.
     */
    final void uploadMenuClickCount() {
        String userNo = LoginUserStore.getUserNo();
        if (userNo == null)
            return;
        menuClickCounts.put("userNo", userNo);
        JSONObject param = new JSONObject();
        param.put("clickCount", menuClickCounts);
        String targetUrl = Urls.updateMenuClickCount.getValue();
        HttpJsonAsyncTask.startRequest(instance, new HttpJsonAsyncOptions(
                false, null, false, RequestType.POST, targetUrl, null, param,
                null, null, new RefreshCallback(this)
        ));
    }

    /**
     * Starts at 0, so the first tab click always passes the same-tab check in onClick. The default
     * branch of onClick also stores 0.
     */
    private int currentMenuId = 0;
    /**
     * Set to true when the float-advert popup opens; while it is true, onClick does not post
     * RefreshTask.
     */
    boolean popupShowing = false;

    /**
     * Switches tabs by hiding whichever fragment is visible and then showing the target, or adding
     * it if it is missing. Tags name the slots: "0" home, "1" notices, "2" signing, "5" applying,
     * "4" person. Afterwards the click is counted, the bar is repainted and RefreshTask is
     * rescheduled. Clicking the tab that is already selected does nothing, and commits allow state
     * loss so a switch after onSaveInstanceState does not throw.
     */
    @Override
    public void onClick(View v) {
        int menuId = v.getId();
        if (menuId != currentMenuId) {

            FragmentManager fm = getSupportFragmentManager();

            // The first visible fragment is the one to hide. If there is none, nothing has been
            // added yet, so the target is added without a hide.
            List<Fragment> fragments = fm.getFragments();
            Fragment currentFragment = null;
            if (fragments != null) {
                Iterator<Fragment> it = fragments.iterator();
                while (it.hasNext()) {
                    Fragment fragment = it.next();
                    if (fragment != null && fragment.isVisible()) {
                        currentFragment = fragment;
                        break;
                    }
                }
            }
            switch (menuId) {
                case R.id.float_advert_button:
                    // The float advert button reopens the image saved for the current tab and
                    // returns early, so currentMenuId, the counters and the bar stay unchanged.
                    showFloatAdvert(menuImageUris.get(currentMenuId));
                    return;
                case R.id.nav_home:
                    if (currentFragment == null) {
                        Fragment tabFragment = new MainFragment();
                        fm.beginTransaction()
                                .add(R.id.CONTENT, tabFragment, "0")
                                .commitAllowingStateLoss();
                    } else {
                        Fragment tabFragment = fm.findFragmentByTag("0");
                        if (tabFragment == null) {
                            tabFragment = new MainFragment();
                            fm.beginTransaction()
                                    .hide(currentFragment)
                                    .add(R.id.CONTENT, tabFragment, "0")
                                    .commitAllowingStateLoss();
                        } else {
                            fm.beginTransaction()
                                    .hide(currentFragment)
                                    .show(tabFragment)
                                    .commitAllowingStateLoss();
                        }
                    }
                    break;
                case R.id.nav_announcement:
                    if (currentFragment == null) {
                        Fragment tabFragment = new PubNoticeFragment();
                        fm.beginTransaction()
                                .add(R.id.CONTENT, tabFragment, "1")
                                .commitAllowingStateLoss();
                    } else {
                        // If notices are already visible, no fragment changes, but the counting
                        // and bar update below still run.
                        if (!(currentFragment instanceof PubNoticeFragment)) {
                            Fragment tabFragment = fm.findFragmentByTag("1");
                            if (tabFragment == null) {
                                tabFragment = new PubNoticeFragment();
                                fm.beginTransaction()
                                        .hide(currentFragment)
                                        .add(R.id.CONTENT, tabFragment, "1")
                                        .commitAllowingStateLoss();
                            } else {
                                fm.beginTransaction()
                                        .hide(currentFragment)
                                        .show(tabFragment)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }
                    break;
                case R.id.nav_sign:
                    if (currentFragment == null) {
                        // Signers get SignInfoFragment under tag "2" and others get
                        // ApplyMenuFragment under tag "5". In the signer branch below, a visible
                        // ApplyMenuFragment is also left in place.
                        if ("Y".equals(signerFlag)) {
                            Fragment tabFragment = new SignInfoFragment();
                            fm.beginTransaction()
                                    .add(R.id.CONTENT, tabFragment, "2")
                                    .commitAllowingStateLoss();
                        } else {
                            Fragment tabFragment = new ApplyMenuFragment();
                            fm.beginTransaction()
                                    .add(R.id.CONTENT, tabFragment, "5")
                                    .commitAllowingStateLoss();
                        }
                    } else {

                        if ("Y".equals(signerFlag)) {
                            if (!(currentFragment instanceof SignInfoFragment) &&
                                    !(currentFragment instanceof ApplyMenuFragment)) {
                                Fragment tabFragment = fm.findFragmentByTag("2");
                                if (tabFragment == null) {
                                    tabFragment = new SignInfoFragment();
                                    fm.beginTransaction()
                                            .hide(currentFragment)
                                            .add(R.id.CONTENT, tabFragment, "2")
                                            .commitAllowingStateLoss();
                                } else {
                                    fm.beginTransaction()
                                            .hide(currentFragment)
                                            .show(tabFragment)
                                            .commitAllowingStateLoss();
                                }

                            }
                        } else {
                            if (!(currentFragment instanceof ApplyMenuFragment)) {
                                Fragment tabFragment = fm.findFragmentByTag("5");
                                if (tabFragment == null) {
                                    tabFragment = new ApplyMenuFragment();
                                    fm.beginTransaction()
                                            .hide(currentFragment)
                                            .add(R.id.CONTENT, tabFragment, "5")
                                            .commitAllowingStateLoss();
                                } else {
                                    fm.beginTransaction()
                                            .hide(currentFragment)
                                            .show(tabFragment)
                                            .commitAllowingStateLoss();
                                }
                            }
                        }
                    }
                    break;
                case R.id.nav_person:
                    if (currentFragment == null) {
                        personFragment = new PersonFragment();
                        fm.beginTransaction()
                                .add(R.id.CONTENT, personFragment, "4")
                                .commitAllowingStateLoss();
                    } else {
                        Fragment tabFragment = fm.findFragmentByTag("4");
                        if (tabFragment == null) {
                            personFragment = new PersonFragment();
                            fm.beginTransaction()
                                    .hide(currentFragment)
                                    .add(R.id.CONTENT, personFragment, "4")
                                    .commitAllowingStateLoss();
                        } else {
                            fm.beginTransaction()
                                    .hide(currentFragment)
                                    .show(tabFragment)
                                    .commitAllowingStateLoss();
                        }
                    }

                    // Reset the daily display state of the float adverts.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                    // Whenever the person tab is chosen, nowDay and showDay are zeroed for every
                    // saved position. Since resetFloatAdvertDailyState compares nowDay with
                    // Date.getDay(), its next run clears the day's show flags unless getDay() is 0
                    // on that day. A parse error leaves the stored state as it was.
                    String savedState = CommonUtil.getFloatAdvertState(this);
                    if (savedState != null && !savedState.equals("")) {
                        try {
                            Type mapType = new FloatAdvertMapTokenB().getType();
                            Map<String, FloatAdvertShowInfo> saveStateMap = gson.fromJson(savedState, mapType);
                            Set<String> kSet = saveStateMap.keySet();
                            for (String p : kSet) {
                                FloatAdvertShowInfo info = saveStateMap.get(p);
                                info.setNowDay(0);
                                info.setShowDay(0);
                            }
                            String afterSaving = JSONObject.toJSONString(saveStateMap);
                            CommonUtil.saveFloatAdvertState(this, afterSaving);
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                default:
                    // Any other view id opens home and then stores 0 as the menu id, so the click
                    // is not counted and home is drawn as selected.
                    if (currentFragment == null) {
                        Fragment tabFragment = new MainFragment();
                        fm.beginTransaction()
                                .add(R.id.CONTENT, tabFragment, "0")
                                .commitAllowingStateLoss();
                    } else {
                        Fragment tabFragment = fm.findFragmentByTag("0");
                        if (tabFragment == null) {
                            tabFragment = new MainFragment();
                            fm.beginTransaction()
                                    .hide(currentFragment)
                                    .add(R.id.CONTENT, tabFragment, "0")
                                    .commitAllowingStateLoss();
                        } else {
                            fm.beginTransaction()
                                    .hide(currentFragment)
                                    .show(tabFragment)
                                    .commitAllowingStateLoss();
                        }
                    }
                    menuId = 0;
                    break;
            }

            // Only the four tabs are counted: a signer's third-tab click counts as "office" and
            // anyone else's as "transact". For example, a stored {"home":2} plus a home click
            // becomes {"home":3}, and it is written back at once.
            String menuName = null;
            switch (menuId) {
                case R.id.nav_home:
                    menuName = "home";
                    break;
                case R.id.nav_announcement:
                    menuName = "announce";
                    break;
                case R.id.nav_sign:
                    if ("Y".equals(signerFlag))
                        menuName = "office";
                    else
                        menuName = "transact";
                    break;
                case R.id.nav_person:
                    menuName = "person";
                    break;
            }
            if (menuName != null) {
                if (menuClickCounts.containsKey(menuName)) {
                    Integer integer = (Integer) menuClickCounts.get(menuName);
                    menuClickCounts.put(menuName, integer + 1);
                } else
                    menuClickCounts.put(menuName, 1);
                CommonUtil.putString(this, "menuClickCount", menuClickCounts.toJSONString());
            }

            // All four labels and icons are first reset to the unselected look, then the chosen
            // one is highlighted; menu id 0 highlights home.
            int colorTextUnSelect = getResources().getColor(R.color.colorGrey);
            int colorTextSelected = getResources().getColor(R.color.white);
            int colorBarUnSelect = getResources().getColor(R.color.white);
            getResources().getColor(R.color.sky_blue);
            int colorBarSelected = getResources().getColor(R.color.colorPrimary);

            ImageView homeIcon = (ImageView) findViewById(R.id.nav_home_img);
            ImageView announcementIcon = (ImageView) findViewById(R.id.nav_announcement_img);
            ImageView signIcon = (ImageView) findViewById(R.id.nav_sign_img);
            ImageView personIcon = (ImageView) findViewById(R.id.nav_person_img);
            TextView homeText = (TextView) findViewById(R.id.nav_home_text);
            TextView announcementText = (TextView) findViewById(R.id.nav_announcement_text);
            TextView signText = (TextView) findViewById(R.id.nav_transact_text);
            TextView personText = (TextView) findViewById(R.id.nav_person_text);
            homeText.setTextColor(colorTextUnSelect);
            homeText.setBackgroundColor(colorBarUnSelect);
            announcementText.setTextColor(colorTextUnSelect);
            announcementText.setBackgroundColor(colorBarUnSelect);
            signText.setTextColor(colorTextUnSelect);
            signText.setBackgroundColor(colorBarUnSelect);
            personText.setTextColor(colorTextUnSelect);
            personText.setBackgroundColor(colorBarUnSelect);

            homeIcon.setImageResource(R.drawable.nav_home);
            announcementIcon.setImageResource(R.drawable.nav_ann_1);
            signIcon.setImageResource(R.drawable.nav_transact);
            personIcon.setImageResource(R.drawable.nav_prsn);

            switch (menuId) {
                case R.id.nav_home:
                    homeIcon.setImageResource(R.drawable.nav_home_1);
                    homeText.setBackgroundColor(colorBarSelected);
                    homeText.setTextColor(colorTextSelected);
                    break;
                case R.id.nav_announcement:
                    announcementIcon.setImageResource(R.drawable.nav_ann_2);
                    announcementText.setBackgroundColor(colorBarSelected);
                    announcementText.setTextColor(colorTextSelected);
                    break;
                case R.id.nav_sign:
                    signIcon.setImageResource(R.drawable.nav_transact_1);
                    signText.setBackgroundColor(colorBarSelected);
                    signText.setTextColor(colorTextSelected);
                    break;
                case R.id.nav_person:
                    personIcon.setImageResource(R.drawable.nav_prsn_1);
                    personText.setBackgroundColor(colorBarSelected);
                    personText.setTextColor(colorTextSelected);
                    break;
                default:
                    homeIcon.setImageResource(R.drawable.nav_home_1);
                    homeText.setBackgroundColor(colorBarSelected);
                    homeText.setTextColor(colorTextSelected);
                    break;
            }

            currentMenuId = menuId;

            // RefreshTask runs 300 ms later, unless the float-advert popup is open.
            if (popupShowing == false)
                mainHandler.postDelayed(new RefreshTask(this), 300);

            // Uses the updated currentMenuId, so the button appears only when the newly selected
            // tab has an image remembered in menuImageUris.
            if (menuImageUris.containsKey(menuId)) {
                floatAdvertButton.setVisibility(View.VISIBLE);
            } else {
                floatAdvertButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Accepts only a string wrapped in braces, parsed as JSON. taskType "I" switches to the
     * signing tab, "Z" does nothing, and any other non-empty type opens the person tab. msgId and
     * userNo are read but not used for the switch.
     */
    private void handleOpenMessage(String openMsg) {
        if (openMsg != null && openMsg.startsWith("{") && openMsg.endsWith("}")) {
            JSONObject jsonObj = JSONObject.parseObject(openMsg);
            String taskType = jsonObj.getString("taskType");
            String msgId = jsonObj.getString("msgId");
            String userNo = jsonObj.getString("userNo");
            if (taskType != null && !"".equals(taskType)) {
                if ("I".equals(taskType)) {
                    onClick(signTab);
                } else if (!"Z".equals(taskType)) {
                    onClick(personTab);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also forwarded to CameraHelper, which therefore sees the storage request
        // code 2 from checkVersion as well.
        CameraHelper.getInstance().onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public final void hideBottomBar() {
        this.bottomBar.setVisibility(View.GONE);
    }

    public final void showBottomBar() {
        this.bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Posts KeyBackTask for every key and still returns super's result, so the key keeps its
        // normal handling too.
        mainHandler.post(new KeyBackTask(this, keyCode, event));
        return super.onKeyDown(keyCode, event);
    }

    public static MainActivity getInstance() {
        return instance;
    }

    /** The application's context, for messages shown after a screen's views are gone. */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** The tab fragment in front: screens opened from its menus report back to it. */
    public final Fragment g() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return getSupportFragmentManager().findFragmentByTag("0");
    }

    public final void refreshPersonFragment() {
        // refreshData is called on the class, so the null check only holds the call back until a
        // PersonFragment has been created here.
        if (personFragment != null)
            PersonFragment.refreshData();
    }

    public final void reloadPersonView() {
        if (personFragment != null)
            personFragment.reloadView();
    }

    public final void onUserInfoUpdated(JSONObject object) {
        if (personFragment != null)
            personFragment.updateUserInfo(object);
        if (getSupportFragmentManager().findFragmentByTag("0") != null) // the home grid shows the user's menus
            ((MainFragment) getSupportFragmentManager().findFragmentByTag("0")).loadWelcomeMenus();
        // Reads the signer flag again so that the third tab's label, and its later clicks, follow
        // the updated user.
        signerFlag = LoginUserStore.getLoginUser(this).getIsSigner();
        if ("Y".equals(signerFlag))
            transactText.setText("移动签核");
        else
            transactText.setText("办理");
    }

    /**
     * Reads adverts from the "result" array of a server JSON reply; any parse failure returns
     * before anything is stored. Each advert that has an image becomes a record with the full
     * download URL, the file name and its link data. The list replaces the saved advert list, and
     * syncAdvertFiles then brings the "advertImage" directory in line with it.
     */
    final void cacheAdvertImages(String json) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        List<Advert> adverts;
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            String listData = jsonObject.getJSONArray("result").toJSONString();
            adverts = gson.fromJson(listData, new AdvertListToken().getType());
        } catch (Exception ignored) {
            return;
        }
        JSONArray json2 = new JSONArray();
        if (adverts != null && adverts.size() > 0) {
            for (Advert ad : adverts) {
                if (ad.getImgUrl() == null || ad.getImgUrl().equals(""))
                    continue;
                JSONObject adJson = new JSONObject();
                String adUrl = Urls.base.getBaseDownloadUrl() + ad.getImgUrl();
                // The file name is the text after the last slash, so "img/ad/a1.png" gives
                // "a1.png". With no slash, lastIndexOf returns -1, the start becomes 0 and the
                // whole path is kept.
                String adFilename = ad.getImgUrl().substring(ad.getImgUrl().lastIndexOf("/") + 1, ad.getImgUrl().length());
                adJson.put("imgUrl", adUrl);
                adJson.put("fileName", adFilename);
                adJson.put("sourceType", ad.getSourceType());
                adJson.put("sourceId", ad.getSourceId());
                adJson.put("staySeconds", ad.getStaySeconds());
                adJson.put("linkPath", ad.getLinkPath());
                json2.add(adJson);
            }
        }

        CommonUtil.saveAdvertImages(instance, json2.toJSONString());

        syncAdvertFiles(json2, "advertImage");
    }

    /**
     * Works like cacheAdvertImages but also groups adverts by advertPosition into
     * FloatAdvertShowInfo entries, keeping server order within each list. Each entry stores only
     * the file name, so pickNextFloatAdvert can find the image in "floatAdvert". A missing
     * "result" array is caught and treated as an empty list, which makes syncAdvertFiles delete
     * every stored float image.
     */
    final void cacheFloatAdverts(String json) {
        JSONObject jsonObject = JSON.parseObject(json);
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        List<Advert> adverts = null;
        try {
            String listData = jsonObject.getJSONArray("result").toJSONString();
            adverts = gson.fromJson(listData, new AdvertListToken().getType());
        } catch (NullPointerException ignored) {
        }
        Map<String, FloatAdvertShowInfo> saveStateMap = new HashMap<>();

        JSONArray json2 = new JSONArray();

        if (adverts != null && adverts.size() > 0) {
            for (Advert ad : adverts) {
                if (ad.getImgUrl() == null || ad.getImgUrl().equals(""))
                    continue;
                JSONObject adJson = new JSONObject();
                String adUrl = Urls.base.getBaseDownloadUrl() + ad.getImgUrl();
                String adFilename = ad.getImgUrl().substring(ad.getImgUrl().lastIndexOf("/") + 1, ad.getImgUrl().length());
                Advert floatAd = new Advert();
                floatAd.setImgUrl(adFilename);
                floatAd.setSourceType(ad.getSourceType());
                floatAd.setSourceId(ad.getSourceId());
                floatAd.setLinkPath(ad.getLinkPath());
                if (!saveStateMap.containsKey(ad.getAdvertPosition())) {
                    FloatAdvertShowInfo info = new FloatAdvertShowInfo();
                    info.setIdx(0);
                    info.setShowDay(0);
                    info.setPosition(ad.getAdvertPosition());
                    info.getAdvertList().add(floatAd);
                    saveStateMap.put(ad.getAdvertPosition(), info);
                } else
                    saveStateMap.get(ad.getAdvertPosition()).getAdvertList().add(floatAd);

                adJson.put("imgUrl", adUrl);
                adJson.put("fileName", adFilename);
                adJson.put("sourceType", ad.getSourceType());
                adJson.put("sourceId", ad.getSourceId());
                adJson.put("staySeconds", ad.getStaySeconds());
                adJson.put("linkPath", ad.getLinkPath());
                json2.add(adJson);
            }
        }

        syncAdvertFiles(json2, "floatAdvert");

        CommonUtil.saveFloatAdvertImages(instance, json2.toJSONString());
        CommonUtil.saveFloatAdvertMap(instance, JSONObject.toJSONString(saveStateMap));
        // The show state is seeded only when none exists, so counters already saved survive a new
        // advert list; positions added later get their state entry in pickNextFloatAdvert.
        if (CommonUtil.getFloatAdvertState(instance) == null) {
            CommonUtil.saveFloatAdvertState(instance, JSONObject.toJSONString(saveStateMap));
        }
    }

    /**
     * Turns the parameter list into a map from parameterValue to parameterDesc, skipping entries
     * that lack either. For example, [{"parameterValue":"login","parameterDesc":"D"}] is saved as
     * {"login":"D"}, which openMenuByLoginState then reads. Any error leaves the stored config
     * unchanged.
     */
    static void saveShowPageParameters(String json) {
        try {
            JSONObject jsonObject = JSON.parseObject(json);
            JSONArray array = jsonObject.getJSONArray("parameters");
            JSONObject parameterMap = new JSONObject();
            if (array != null && array.size() > 0) {
                for (int i = 0; i < array.size(); i++) {
                    JSONObject parameter = (JSONObject) array.get(i);
                    if (parameter.get("parameterValue") != null &&
                            parameter.get("parameterDesc") != null) {
                        parameterMap.put(parameter.getString("parameterValue"), parameter.getString("parameterDesc"));
                    }
                }
            }
            CommonUtil.saveShowPageConfig(instance, parameterMap.toJSONString());
        } catch (Exception ignored) {
        }
    }

    /**
     * Makes a private directory match the list. Files named in the list but absent locally are
     * queued on downloadThread, which checkVersion must have created, and local files not named in
     * the list are deleted. An empty list deletes every file. ApkPermissionCallback handles each
     * download's result.
     */
    private void syncAdvertFiles(JSONArray array, String localDirName) {
        File rootDir = getDir(localDirName, Context.MODE_WORLD_READABLE);
        String baseDir = rootDir.getAbsolutePath() + "/";
        Map<String, String> existFiles = new HashMap<>();
        Map<String, String> currentFiles = new HashMap<>();
        File[] files = rootDir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                existFiles.put(file.getName(), file.getName());
            }
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            String imgUrl = jsonObject.getString("imgUrl");
            String filename = jsonObject.getString("fileName");
            currentFiles.put(filename, filename);
            if (!existFiles.containsKey(filename)) {
                File advertFile = new File(baseDir + filename);
                downloadThread.download(advertFile.getAbsolutePath(), imgUrl, new ApkPermissionCallback());
            }
        }
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (!currentFiles.containsKey(file.getName()) ||
                        array.size() == 0) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Shows the image in a full-width popup centred over the window. Outside touches and the close
     * button dismiss it, and tapping the image goes to AdvertClickListener. The float button is
     * hidden while the popup is up, and the URI is stored under the current tab so the button can
     * bring the popup back. A null URI does nothing.
     */
    private void showFloatAdvert(Uri imageUri) {
        if (imageUri == null)
            return;
        View parent = getWindow().getDecorView();
        View contentView = getLayoutInflater().inflate(R.layout.float_advert, null);

        ImageView close = (ImageView) contentView.findViewById(R.id.f_a_close);
        ImageView advertImg = (ImageView) contentView.findViewById(R.id.f_a_image);

        advertImg.setImageURI(imageUri);
        PopupWindow pp = new PopupWindow(contentView);
        pp.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pp.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pp.setOutsideTouchable(true);
        pp.setFocusable(true);
        pp.setTouchable(true);
        pp.setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(R.color.translucent_1)));
        pp.update();
        pp.showAtLocation(parent, Gravity.CENTER, 0, 0);
        pp.setOnDismissListener(new MainPopupDismissListener(this));
        close.setOnClickListener(new com.valnovo.zzgfamily.activity.PopupDismissClickListener(pp));
        advertImg.setOnClickListener(new AdvertClickListener(this, pp));

        floatAdvertButton.setVisibility(View.GONE);
        popupShowing = true;

        menuImageUris.put(currentMenuId, imageUri);
    }

    /**
     * Picks the next float advert for the current tab and records the pick in the saved show
     * state. Only the home tab maps to position "D"; other tabs use "", which normally has no
     * entry and fails into the catch. The method returns the file name to pop up, or "" when the
     * advert was already shown today, when data is missing or when anything throws.
     */
    final String pickNextFloatAdvert() {
        String imageUrl = "";
        String position = "";
        switch (currentMenuId) {
            case R.id.nav_home:
                position = "D";
                break;
            default:
                position = "";
                break;
        }

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        String mapData = CommonUtil.getFloatAdvertMap(this);
        String savedState = CommonUtil.getFloatAdvertState(this);
        if (mapData == null || mapData.equals(""))
            return "";

        try {
            Date date = new Date();

            Type mapType = new FloatAdvertMapTokenC().getType();
            Map<String, FloatAdvertShowInfo> infoMap = gson.fromJson(mapData, mapType);

            Type mapType1 = new FloatAdvertMapTokenD().getType();
            Map<String, FloatAdvertShowInfo> saveStateMap = gson.fromJson(savedState, mapType1);

            FloatAdvertShowInfo info = infoMap.get(position);
            FloatAdvertShowInfo stateInfo = saveStateMap.get(position);
            if (stateInfo == null) {
                stateInfo = new FloatAdvertShowInfo();
                saveStateMap.put(position, stateInfo);
            }

            // showCount counts picks since the last wrap. When it reaches the list size, it
            // restarts at 0 and showDay takes today's getDay() value. For example, with 3 adverts,
            // showCount 3 becomes 0 and showCount 1 becomes 2.
            if (stateInfo.getShowCount() >= info.getAdvertList().size()) {
                stateInfo.setShowCount(0);
                stateInfo.setShowDay(date.getDay());
            } else
                stateInfo.setShowCount(stateInfo.getShowCount() + 1);
            // idx advances before it is used and wraps to 0 at the list size. With 3 adverts, idx
            // 2 becomes 0; after a daily reset to 0, the first advert picked is at index 1.
            stateInfo.setIdx(stateInfo.getIdx() + 1);
            if (stateInfo.getIdx() >= info.getAdvertList().size())
                stateInfo.setIdx(0);

            this.currentAdvert = info.getAdvertList().get(stateInfo.getIdx());
            if (currentAdvert == null)
                return "";

            // showState has one flag per list index for the current day. An advert already flagged
            // is not popped up again; instead, its image is attached to the float advert button.
            if (stateInfo.getShowState()[stateInfo.getIdx()]) {
                // Already shown today: only offer it through the float advert button
                File rootDir = getDir("floatAdvert", Context.MODE_WORLD_READABLE);
                String baseDir = rootDir.getAbsolutePath() + "/";
                String path = baseDir + this.currentAdvert.getImgUrl();
                File imgFile = new File(path);
                if (imgFile.exists()) {
                    Uri imageUri = Uri.fromFile(imgFile);
                    menuImageUris.put(currentMenuId, imageUri);
                    floatAdvertButton.setVisibility(View.VISIBLE);
                }
            } else {
                imageUrl = currentAdvert.getImgUrl();
                stateInfo.setShowed(true);
                if (stateInfo.getIdx() < 9)
                    stateInfo.getShowState()[stateInfo.getIdx()] = true;
            }
            // The state is saved only when nothing threw; on any failure the stored state stays as
            // it was and "" is returned.
            String afterSaving = JSONObject.toJSONString(saveStateMap);
            CommonUtil.saveFloatAdvertState(this, afterSaving);
        } catch (Exception ignored) {
        }
        return imageUrl;
    }

    final void scheduleVersionCheck(String url) {
        // UpdateCheckTask runs 3 seconds later on the main handler, with the given version string.
        mainHandler.postDelayed(new UpdateCheckTask(this, url), 3000);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Only the one-argument restore is called, and any exception from it is swallowed so that
        // a failed restore does not stop the activity.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception ignored) {
        }
    }

    public final void refreshUserState() {
        // Re-checks the login through AppHelper, and UnreadMessageListener receives the outcome.
        AppHelper.checkLogin(this, new UnreadMessageListener(this));
    }

    public final void updateBadgeCount(int count) {
        String signer = LoginUserStore.getLoginUser(this).getIsSigner();
        // A positive count is shown on the person tab. For zero or less, the badge is marked null
        // before the count is set.
        if (count > 0) {
            personBadge.setBadgeCount(count);
        } else {
            personBadge.setNull(true);
            personBadge.setBadgeCount(count);
        }
        // The launcher icon badge is updated only for users who are not signers.
        if (!"Y".equals(signer))
            com.valnovo.zzgfamily.util.shortcutbadger.ShortcutBadgeUtil.applyCount(instance, count);

    }

    /**
     * Stores a compressed string form of the image under localFileKey, but only when no value is
     * stored yet or the value is "" or "{}". As a result, a changed source file is ignored while
     * the key holds data. If decoding yields null or anything throws, the key stays empty and a
     * later call tries again.
     */
    public static void cacheCompressedBitmap(String sourceFilePath, String localFileKey) {

        String oldState = CommonUtil.getString(instance, localFileKey);
        if (oldState == null || oldState.equals("") || oldState.equals("{}")) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(sourceFilePath);
                if (bitmap != null) {
                    Bitmap cutBitmap = MyBitmapUtils.compressBitmap(bitmap, 110F, 190F);
                    String testString = MyBitmapUtils.bitmapToString(cutBitmap);
                    CommonUtil.putString(instance, localFileKey, testString);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs whatever task faceRefreshTask holds; scheduleAdvertRefresh and downloadFaceImage share
     * this handler.
     */
    Handler timerHandler = new Handler();
    /**
     * Holds either the ClearLocationTask created by scheduleAdvertRefresh or the FaceSaveTask set
     * by downloadFaceImage. Whichever was assigned last is the task that scheduleAdvertRefresh
     * cancels and reposts.
     */
    Runnable faceRefreshTask;

    /**
     * Cancels any pending run and, unless faceItem is true, posts it again 120 seconds later, so
     * repeated calls keep pushing it back. Calling it with faceItem true only cancels.
     */
    public final void scheduleAdvertRefresh(boolean faceItem) {

        if (faceRefreshTask == null)
            faceRefreshTask = new ClearLocationTask();

        timerHandler.removeCallbacks(faceRefreshTask);
        if (!faceItem)
            timerHandler.postDelayed(faceRefreshTask, 120 * 1000);

    }

    static void loadAdvertImages(MainActivity activity) {
        // A cached "readAdvert" reply is used when it is non-empty. Otherwise adverts for position
        // "E" are requested, and AdvertImagesCallback handles the reply.
        String cached = CommonUtil.getString(instance, "readAdvert");
        if (cached != null && !"".equals(cached)) {
            activity.cacheAdvertImages(cached);
        } else {
            String targetUrl = Urls.queryAdvertByPosition.getValue();
            HashMap<String, Object> params = new HashMap<>();
            params.put("position", "E");
            HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(
                    false, null, false, RequestType.GET, targetUrl, params, new AdvertImagesCallback(activity)));
        }
    }

    static void loadDefaultShowPage(MainActivity activity) {
        // A cached "DefaultShowPage" reply is parsed directly when present. Otherwise the
        // parameter list is requested by parameterNo and sysNo, and DefaultPageQueryCallback
        // handles it.
        String cached = CommonUtil.getString(instance, "DefaultShowPage");
        if (cached != null && !"".equals(cached)) {
            saveShowPageParameters(cached);
        } else {
            String targetUrl = Urls.queryPdParameterValues.getValue();
            HashMap<String, Object> params = new HashMap<>();
            params.put("parameterNo", "SHOW_DEFAULT_PAGE");
            params.put("sysNo", "ZZG");
            HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(
                    false, null, false, RequestType.POST, targetUrl, params, new DefaultPageQueryCallback()));
        }
    }

    // Clears the per-day display state of float adverts when the day has changed
    static void resetFloatAdvertDailyState(MainActivity activity) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        String savedState = CommonUtil.getFloatAdvertState(activity);
        // For every position, showed is cleared. When the stored nowDay differs from
        // Date.getDay(), a weekday from 0 to 6, the show count, the index and all ten show flags
        // are reset and nowDay takes today's value. For example, nowDay 3 on a day where getDay()
        // is 4 resets, while the same weekday keeps the flags. A parse error changes nothing.
        Date date = new Date();
        if (savedState != null && !savedState.equals("")) {
            try {
                Type mapType = new FloatAdvertMapTokenA().getType();
                Map<String, FloatAdvertShowInfo> saveStateMap = gson.fromJson(savedState, mapType);
                for (String p : saveStateMap.keySet()) {
                    FloatAdvertShowInfo info = saveStateMap.get(p);
                    info.setShowed(false);
                    if (info.getNowDay() != date.getDay()) {
                        info.setNowDay(date.getDay());
                        info.setShowCount(0);
                        info.setIdx(0);
                        info.setShowState(new boolean[]{false, false, false, false, false, false, false, false, false,
                                false});
                    }
                }
                CommonUtil.saveFloatAdvertState(activity, JSONObject.toJSONString(saveStateMap));
            } catch (Exception ignored) {
            }
        }
    }

    static void loadFloatAdverts(MainActivity activity) {
        // A cached "AllFloatAdvert" reply is used when it is non-empty. Otherwise all float
        // adverts are requested, and FloatAdvertQueryCallback handles the reply.
        String cached = CommonUtil.getString(instance, "AllFloatAdvert");
        if (cached != null && !"".equals(cached)) {
            activity.cacheFloatAdverts(cached);
        } else {
            String targetUrl = Urls.queryAllFloatAdvert.getValue();
            HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(
                    false, null, false, RequestType.GET, targetUrl, new HashMap<String, Object>(),
                    new FloatAdvertQueryCallback(activity)));
        }
    }

    /**
     * The face image lives at img/face/<empNo>.jpg in private storage. An existing file only
     * refreshes the compressed cache under "<empNo>_face", while a missing file triggers a
     * face-info query handled by FaceInfoCallback. Without a logged-in user or employee number,
     * nothing happens.
     */
    static void loadFaceImage(MainActivity activity) {
        new DictionaryLoader();
        String empNo = "";
        if (LoginUserStore.getLoginUser(activity) != null) {
            empNo = LoginUserStore.getLoginUser(activity).getEmpNo();
        }
        if (empNo != null && !empNo.equals("")) {
            String faceDir = activity.getDir("img", Context.MODE_WORLD_READABLE).getAbsolutePath() + "/face/";
            File faceFile = new File(faceDir + empNo + ".jpg");
            if (!faceFile.exists()) {
                DictionaryLoader.queryFaceImage(instance, empNo, new FaceInfoCallback(activity));
            } else {
                cacheCompressedBitmap(faceFile.getAbsolutePath(), empNo + "_face");
            }
        }
    }

    /**
     * Downloads the face image from the wwwbaseLoad base plus facePath into img/face/<empNo>.jpg,
     * using a new thread of its own. It also schedules a FaceSaveTask 100 seconds later through
     * faceRefreshTask, replacing whatever task was held there. If the file already exists, only
     * the compressed cache is refreshed, and that step is skipped once the cache key holds data.
     */
    static void downloadFaceImage(MainActivity activity, String facePath) {
        String empNo = LoginUserStore.getLoginUser(instance).getEmpNo();
        String faceDir = activity.getDir("img", Context.MODE_WORLD_READABLE).getAbsolutePath() + "/face/";
        File dir = new File(faceDir);
        if (!dir.exists()) {
            // mkdir creates only the last directory level; the "img" parent already exists because
            // getDir creates its directory when it is missing.
            dir.mkdir();
        }
        File faceFile = new File(faceDir + empNo + ".jpg");
        if (!faceFile.exists()) {
            File dir2 = new File(faceDir);
            if (!dir2.exists()) {
                dir2.mkdir();
            }
            activity.faceDownloadThread = new DownloadThread(new Handler());
            activity.faceDownloadThread.start();
            activity.faceDownloadThread.getLooper();
            activity.faceDownloadThread.download(faceFile.getAbsolutePath(), Urls.wwwbaseLoad.getRealValue() + facePath,
                    new FaceSaveCallback(activity, empNo));
            activity.faceRefreshTask = new FaceSaveTask(faceFile, empNo);
            activity.timerHandler.removeCallbacks(activity.faceRefreshTask);
            activity.timerHandler.postDelayed(activity.faceRefreshTask, 100000L);
        } else {
            cacheCompressedBitmap(faceFile.getAbsolutePath(), empNo + "_face");
        }
    }

}
