/*
 * Drives the app's start with Robolectric against StandInServer, which setUp starts before each
 * test. The tests cover the launcher opening the main screen, a refused and an accepted log-in,
 * the home grid's menus and the screens its tiles open, a crash report reaching the server, and
 * the download and install of a newer version. Each test reaches its screens through AppDriver,
 * which starts activities, follows the one each opens and polls conditions until they hold;
 * tearDown closes them through AppDriver.closeAll. The helpers startMain, openLogIn and logIn
 * chain in that order, each taking the screen the one before returned.
 */
package com.valnovo.zzgfamily;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.activity.FirstActivity;
import com.valnovo.zzgfamily.activity.AttendanceActivity;
import com.valnovo.zzgfamily.activity.ChuqinActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.PaperResearchActivity;
import com.valnovo.zzgfamily.activity.VoteActivity;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the home screen and the log-in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void setUp() {
        StandInServer.start();
        MainActivity.isForeground = false; // as in a fresh process: screens of earlier tests leave it set
        Application app = RuntimeEnvironment.getApplication();
        // The app's own Application class must be the one Robolectric built, not a default one.
        assertTrue(app instanceof CrashApplication);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // the device the seed employee A0001 logged in from before
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Zzgfamily_Device_UUID", "test-device").commit();
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** The launcher, followed to the main screen on its home tab. */
    private static MainActivity startMain() {
        FirstActivity first = AppDriver.start(FirstActivity.class, null);
        MainActivity main = AppDriver.follow(first, MainActivity.class);
        // Fragment tag "0" is the home tab; waiting for it means the main screen has set up its
        // first tab before anything is tapped.
        AppDriver.await(() -> main.getSupportFragmentManager().findFragmentByTag("0") != null);
        return main;
    }

    /** Opens the log-in from the personal tab's header, as a user who is not logged in does. */
    private static UserLoginActivity openLogIn(MainActivity main) {
        AppDriver.tap(main.findViewById(R.id.nav_person));
        // The personal tab's header only exists once that tab is shown, so it is awaited before
        // the tap.
        AppDriver.await(() -> main.findViewById(R.id.person_header) != null);
        AppDriver.tap(main.findViewById(R.id.person_header));
        return AppDriver.follow(main, UserLoginActivity.class);
    }

    private static UserLoginActivity logIn(UserLoginActivity login, String userNo, String password) {
        TextView button = (TextView) login.findViewById(R.id.loginButton);
        AppDriver.await(button::isEnabled); // login/queryPk answered
        ((EditText) login.findViewById(R.id.userNoEdit)).setText(userNo);
        ((EditText) login.findViewById(R.id.passwordEdit)).setText(password);
        AppDriver.tap(button); // login/validUserDevice, then login/doLogin
        return login;
    }

    /** The launcher checks the version and opens the main screen on its first tab. */
    @Test
    public void launcherOpensMainScreen() {
        FirstActivity first = AppDriver.start(FirstActivity.class, null);
        MainActivity main = AppDriver.follow(first, MainActivity.class);
        AppDriver.await(() -> main.getSupportFragmentManager().findFragmentByTag("0") != null);
        // The launcher finishes itself once it has opened the main screen.
        assertTrue(first.isFinishing());
        // validVersion is stored once the version check has answered.
        AppDriver.await(() -> CommonUtil.getString(main, "validVersion") != null);
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("办理"));
    }

    /** A wrong password is refused with the server's message; the right one logs in. */
    @Test
    public void logInRefusesWrongPasswordAndAcceptsRightOne() {
        MainActivity main = startMain();
        UserLoginActivity login = logIn(openLogIn(main), "a0001", "wrong");
        AppDriver.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("工号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused log-in leaves no token stored.
        assertNull(AppHelper.getToken(main));

        logIn(login, "a0001", "zzg123456");
        // The log-in screen finishing is the sign that the log-in went through.
        AppDriver.await(login::isFinishing);
        // Typed as a0001, the number comes back from LoginUserStore as A0001.
        assertEquals("A0001", LoginUserStore.getUserNo());
        assertEquals("王小明", LoginUserStore.getLoginUser(main).getEmpName());
        assertTrue(AppHelper.getToken(main).length() > 1);
    }

    /** Right after the log-in the home grid shows the user's menus; a tap on a tile of it and of the 办理 tab opens its screen. */
    @Test
    public void homeShowsMenusFromServer() {
        MainActivity main = AppDriver.home(); // from the launcher, logged in through the log-in screen
        // home() must have logged in through the server, which records each log-in in its logins
        // list.
        assertTrue(StandInServer.store().list("logins").size() > 0);
        AppDriver.await(() -> AppDriver.texts(main.findViewById(R.id.welcome_menu_grid)).contains("考勤查询"));
        assertTrue(AppDriver.texts(main.findViewById(R.id.welcome_menu_grid)).contains("请假申请"));
        AppDriver.follow(AppDriver.tapTile(main, "考勤查询"), AttendanceActivity.class); // on the home grid
        AppDriver.follow(AppDriver.tapTile(main, "出勤统计"), ChuqinActivity.class); // only on the 办理 tab
    }

    /** The questionnaire and vote screens and the course portal's test tab mark their tabs by tag. */
    @Test
    public void tabbedScreensOpenFromTheirTiles() {
        MainActivity main = AppDriver.home();
        PaperResearchActivity papers = AppDriver.follow(AppDriver.tapTile(main, "问卷调查"), PaperResearchActivity.class);
        assertTrue(AppDriver.texts(papers.getWindow().getDecorView()).contains("已参与"));
        VoteActivity votes = AppDriver.follow(AppDriver.tapTile(main, "投票"), VoteActivity.class);
        assertTrue(AppDriver.texts(votes.getWindow().getDecorView()).contains("已投票"));
        CcmMainActivity courses = AppDriver.follow(AppDriver.tapTile(main, "在线学习"), CcmMainActivity.class);
        // The test tab's content is filled after the tap, so its 成绩 text is awaited rather than
        // read at once.
        AppDriver.tap(courses.findViewById(R.id.iv_test));
        AppDriver.await(() -> AppDriver.texts(courses.getWindow().getDecorView()).contains("成绩"));
    }

    /** An uncaught exception on the main thread, after a log-in, reaches the server's log with the employee and the stack. */
    @Test
    public void uncaughtCrashIsReportedToTheServer() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android)"); // as the device's runtime sets it
        UserLoginActivity login = logIn(openLogIn(startMain()), "A0001", "zzg123456");
        AppDriver.await(login::isFinishing);
        AppDriver.openMenu("M0016", CcmMainActivity.class); // the e-learning screens are the ones reportCrash reports from
        // Posted so the throw happens inside the main looper's dispatch rather than in the test
        // method itself.
        new Handler(Looper.getMainLooper()).post(() -> {
            throw new IllegalStateException("web-crash-test");
        });
        try {
            // idle runs the posted task on this thread, so its exception lands in the catch below
            // instead of ending the process.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IllegalStateException e) { // what the runtime does with an exception that leaves the main loop
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        // The server's appExceptionLogs are polled until one entry holds both the employee number
        // and the thrown message.
        AppDriver.await(() -> !StandInServer.store().find("appExceptionLogs", l -> "A0001".equals(l.getString("userNo"))
                && l.getString("exceptionDesc").contains("web-crash-test")).isEmpty());
    }

    /** The launcher finds a newer version; 更新 downloads it and starts its install with the file's content URI. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // keep hands back the runnable that the finally block runs, so the appVersions list is put
        // back even if an assertion fails.
        Runnable restore = AppDriver.keep("appVersions");
        try {
            // Round-tripping through JSON text gives a separate copy of the version flagged A, so
            // editing it leaves the seeded entry as it was.
            JSONObject newer = JSONObject.parseObject(StandInServer.store().first("appVersions", "versionFlag", "A").toJSONString());
            newer.put("appVersion", "1.1");
            // Version 1.1 with code 2 is the newer one; it is placed first in the list, ahead of
            // the seeded entry.
            newer.put("appVersionCode", 2);
            StandInServer.store().list("appVersions").add(0, newer);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions( // the storage the app asks for at its start, allowed
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            MainActivity main = startMain();
            // The newer version shows up as a dialog whose positive button starts the download.
            AppDriver.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AppDriver.tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE)); // 更新
            // peek leaves the intent in place, so getNextStartedActivity below still receives it.
            AppDriver.await(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("com.example.zzgzj.fileprovider", install.getData().getAuthority());
            // The bytes read through the content URI must equal the file the server serves at that
            // path, so the whole download was written.
            assertArrayEquals(StandInServer.store().file("jcsc/ccf/app/release/zzgfamily.apk"),
                    main.getContentResolver().openInputStream(install.getData()).readAllBytes());
        } finally {
            restore.run();
        }
    }
}
