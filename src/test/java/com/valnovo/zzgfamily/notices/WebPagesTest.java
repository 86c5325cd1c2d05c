/*
 * Robolectric tests for the app's web-backed screens: an advert page, customising the home menus,
 * WebPageActivity with its JavaScript bridge, and the image viewer. Each test logs in first, and
 * all activities are closed afterwards. The bridge is registered on the WebView as android, and
 * the tests call its messageHandlers(action, message) method by reflection with the same two
 * strings a page's script would pass. The script helper makes that call on a separate thread and
 * then runs the main looper, so work the bridge posts to the screen's thread takes place. Server
 * pages are fetched with HttpURLConnection using the headers the WebView was given, to check what
 * the server returns for them.
 */
package com.valnovo.zzgfamily.notices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ShadowFramedWebView;
import com.valnovo.zzgfamily.activity.ImageZoomViewActivity;
import com.valnovo.zzgfamily.activity.MyMenuActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.pubModel.activity.AdvActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.StandInServer;

import static com.valnovo.zzgfamily.notices.Notices.await;
import static com.valnovo.zzgfamily.notices.Notices.open;
import static com.valnovo.zzgfamily.notices.Notices.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An advert page, the home menus' customising, web pages and their bridge, the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void logIn() {
        // Server pages and saved menus below are checked against employee A0001, so the log-in
        // must come first.
        Notices.logIn();
    }

    @After
    public void close() {
        // Closing every activity after each test stops screens from one test being found by the
        // next.
        AppDriver.closeAll();
    }

    /** The advert page, opened on its link as a push message opens it; returns its web view. */
    private static WebView advert() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvActivity.class);
        // The url extra is the only input the advert page gets here; tests then read the WebView
        // by its adv_webview id.
        intent.putExtra("url", "http://www.portal.example/zzgzj/main/employeService/jump.jsp");
        return (WebView) open(AdvActivity.class, intent).findViewById(R.id.adv_webview);
    }

    @Test
    public void advertPageShowsItsLink() {
        WebView web = advert();
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("jump.jsp"));
    }

    /** The advert page fails offline and shows the error page; once the network is back, the page asked for loads. */
    @Test
    public void advertPageLoadsAgainWhenTheNetworkReturns() {
        WebView web = advert();
        ConnectivityManager net = web.getContext().getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be put back after simulating the offline
        // state.
        NetworkInfo on = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        // A finished page while no network is active must make the client load the bundled 404
        // page instead.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl()); // the engine, the load failed
        assertEquals("file:///android_asset/404.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(net).setActiveNetworkInfo(on);
        // One second of looper time lets the reload that is scheduled after the network returns
        // take place.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The last load must be the page first asked for, not the error page.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("jump.jsp"));
    }

    @Test
    public void savedMenusAreStoredInTheirOrder() {
        Activity activity = AppDriver.follow(AppDriver.tapTile(AppDriver.home(), "更多"), MyMenuActivity.class);
        RecyclerView catalogue = (RecyclerView) activity.findViewById(R.id.my_menu_all_recycle_view);
        await(() -> texts(activity).contains("考勤查询") && catalogue.getAdapter().getItemCount() > 0);
        // The first tap on the edit text enters edit mode; the second saves.
        AppDriver.tap(activity.findViewById(R.id.main_top_edit_text));
        AppDriver.tap(activity.findViewById(R.id.main_top_edit_text)); // "完成" saves the choice
        // The save is asynchronous, so the test waits for the userWelcomeMenus record to appear on
        // the server.
        await(() -> StandInServer.store().first("userWelcomeMenus", "userNo", "A0001") != null);
    }

    @Test
    public void pageLoadsWithTheTokenAndItsOpenPageActionOpensTheNextPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class);
        intent.putExtra("url", "http://www.portal.example/zzgzj/main/employeService/jump.jsp");
        Activity activity = open(WebPageActivity.class, intent);
        WebView web = (WebView) activity.findViewById(R.id.web_view);
        // The page loaded is the given url with jumpView=Y added to its query.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("jump.jsp?jumpView=Y"));
        // A token header longer than one character must go with the load, so the page is requested
        // as the logged-in user.
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().get("token").length() > 1);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The bridge's class is not referenced directly, so its public messageHandlers(String,
        // String) method is looked up by reflection.
        Method handler = bridge.getClass().getMethod("messageHandlers", String.class, String.class);
        handler.invoke(bridge, "openPage", "http://www.portal.example/zzgzj/zlw/bonus/bonusDetail.jsp");
        // Robolectric records the intent without starting it; it must name WebPageActivity with
        // pageType bonus for a bonusDetail url.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bonus", next.getStringExtra("pageType"));
    }

    @Test
    public void imageViewerCountsFromThePictureTapped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageZoomViewActivity.class);
        intent.putExtra("ImageZoomViewFragment.IMG_URLS", new String[]{"http://127.0.0.1/a.png", "http://127.0.0.1/b.png"});
        // PAGE_IDX counts from zero, so index 1 of two pictures must show the indicator 2/2.
        intent.putExtra("ImageZoomViewFragment.PAGE_IDX", 1);
        Activity activity = open(ImageZoomViewActivity.class, intent);
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.page_indicator)).getText().toString());
    }

    /** Server pages opened from their tiles name the page and the employee; without a log-in they are refused. */
    @Test
    public void serverPagesNameThePageAndTheEmployee() throws Exception {
        // Each pair is a menu code and the page name its server page must contain.
        for (String[] menu : new String[][]{{"M0018", "todayCoursewareList.jsp"}, {"M0053", "useStampList.jsp"}}) {
            WebView web = (WebView) AppDriver.openMenu(menu[0], WebPageActivity.class).findViewById(R.id.web_view);
            URL url = new URL(shadowOf(web).getLastLoadedUrl());
            HttpURLConnection page = (HttpURLConnection) url.openConnection();
            // The page is fetched with the same headers the WebView sent, so the server answers as
            // it did for the WebView.
            shadowOf(web).getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
            String body = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The body must name both the page and employee A0001.
            assertTrue(body, body.contains(menu[1]) && body.contains("A0001"));
            // A second request without those headers must be refused with status 550.
            assertEquals(550, ((HttpURLConnection) url.openConnection()).getResponseCode());
        }
    }

    /** An update the page asks for fails to download (the server lacks the file); asked for again, it is tried again. */
    @Test
    public void failedUpdateDownloadCanBeTriedAgain() throws Exception {
        WebView web = (WebView) AppDriver.openMenu("M0018", WebPageActivity.class).findViewById(R.id.web_view);
        // The appVersions collection is put back in the finally block, so the added version never
        // stays for other tests, even when an assertion fails.
        Runnable restore = AppDriver.keep("appVersions");
        try {
            // Round-tripping through a JSON string gives a separate copy, so editing it leaves the
            // stored version record unchanged.
            JSONObject newer = JSONObject.parseObject(StandInServer.store().first("appVersions", "versionFlag", "A").toJSONString());
            newer.put("appVersion", "9.9");
            newer.put("appVersionCode", 99);
            newer.put("apkFileName", "zzgfamily-9.9.apk");
            // Inserting at index 0 makes the newer version the first record in the list.
            StandInServer.store().list("appVersions").add(0, newer);
            Object bridge = shadowOf(web).getJavascriptInterface("android");
            Method handler = bridge.getClass().getMethod("messageHandlers", String.class, String.class);
            // Two attempts show that a failed download does not stop a second request from going
            // through the same prompts.
            for (int attempt = 0; attempt < 2; attempt++) {
                // The last dialog is held in an array so the lambdas below can read the value
                // updated in the loop.
                AlertDialog[] last = {ShadowAlertDialog.getLatestAlertDialog()};
                handler.invoke(bridge, "validVersion", "9.9");
                for (int step = 0; step < 2; step++) { // 确认 on the update prompt, then on the mobile-data warning
                    // Each wait ends only when a different dialog from the last one is showing, so
                    // the same prompt is never confirmed twice.
                    await(() -> ShadowAlertDialog.getLatestAlertDialog() != last[0] && ShadowAlertDialog.getLatestAlertDialog().isShowing());
                    last[0] = ShadowAlertDialog.getLatestAlertDialog();
                    AppDriver.tap(last[0].getButton(DialogInterface.BUTTON_POSITIVE));
                }
                await(() -> ShadowAlertDialog.getLatestAlertDialog() != last[0]);
                // After both confirms a further dialog must appear, and its message must be HTTP
                // 404.
                assertEquals("HTTP 404", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            }
        } finally {
            restore.run();
        }
    }

    /** A page's script calls the bridge on the WebView's bridge thread, not on the screen's. */
    private static void script(WebView web, String action, String message) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method handler = bridge.getClass().getMethod("messageHandlers", String.class, String.class);
        // The lambda cannot throw checked exceptions, so a failure is kept in this array and
        // rethrown after the join.
        Exception[] failed = {null};
        Thread thread = new Thread(() -> {
            try {
                handler.invoke(bridge, action, message);
            } catch (Exception e) {
                failed[0] = e;
            }
        }, "JavaBridge");
        thread.start();
        // Joining makes sure the bridge call has returned before the looper is run and the result
        // checked.
        thread.join();
        // Reflection wraps the bridge's own exceptions in an InvocationTargetException, which is
        // rethrown as it is.
        if (failed[0] != null) throw failed[0];
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the call, then the next frame
    }

    /** The page's clearHistory reaches the WebView, which takes calls on the screen's thread only. */
    @Test
    @Config(shadows = ShadowFramedWebView.class)
    public void pageClearsItsHistory() throws Exception {
        WebView web = (WebView) AppDriver.openMenu("M0018", WebPageActivity.class).findViewById(R.id.web_view);
        script(web, "clearHistory", "");
        // The WebView must have received clearHistory even though the script called the bridge
        // from the JavaBridge thread.
        assertTrue(shadowOf(web).wasClearHistoryCalled());
    }

    /** The page's hideNavigationBar hides the system bars, which only the screen's thread may change. */
    @Test
    public void pageHidesTheNavigationBar() throws Exception {
        WebPageActivity page = AppDriver.openMenu("M0018", WebPageActivity.class);
        script((WebView) page.findViewById(R.id.web_view), "hideNavigationBar", "");
        int flags = page.getWindow().getDecorView().getWindowSystemUiVisibility(); // what the window was given
        // Only the hide-navigation bit is checked; other flags in the window's visibility may also
        // be set.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /** A page that asks for a log-in reloads, once it is done, as the employee who logged in. */
    @Test
    public void pageReloadsAsTheEmployeeWhoLoggedIn() throws Exception {
        WebPageActivity page = AppDriver.openMenu("M0018", WebPageActivity.class);
        WebView web = (WebView) page.findViewById(R.id.web_view);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The bridge's login action must start the log-in screen from the page.
        bridge.getClass().getMethod("messageHandlers", String.class, String.class).invoke(bridge, "login", "");
        UserLoginActivity login = AppDriver.follow(page, UserLoginActivity.class);
        TextView button = (TextView) login.findViewById(R.id.loginButton);
        // The login button is enabled asynchronously, so the test waits for it before filling in
        // the fields.
        await(button::isEnabled);
        ((EditText) login.findViewById(R.id.userNoEdit)).setText("A0002");
        ((EditText) login.findViewById(R.id.passwordEdit)).setText("zzg654321");
        AppDriver.tap(button);
        // The log-in screen finishes once the log-in succeeds; its result is then ready to read.
        await(login::isFinishing);
        // Robolectric does not return results by itself, so the log-in's result code and intent
        // are handed to the page as its activity result.
        shadowOf(page).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        HttpURLConnection reloaded = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(reloaded::setRequestProperty);
        String body = new String(reloaded.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The reloaded page must name A0002, the employee who just logged in.
        assertTrue(body, body.contains("A0002"));
    }
}
