package com.valnovo.zzgfamily.salary;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageLandScapeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;

import static com.valnovo.zzgfamily.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Salary web pages that the home screen opens behind the gesture password. */
@RunWith(RobolectricTestRunner.class)
public class SalaryPagesTest {
    private MainActivity main;

    @Before
    public void logIn() {
        StandInServer.start();
        StandInServer.store().tokens().put("pages-test", "A0001");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.valnovo.zzgfamily.activity.token_mob", "pages-test").commit();
        LoginUser user = new LoginUser();
        user.setUserNo("A0001");
        user.setEmpNo("A0001");
        LoginUserStore.saveLoginUser(RuntimeEnvironment.getApplication(), user);
        StandInServer.store().save("handSecrets", "userNo", JSONObject.parseObject(
                "{\"userNo\":\"A0001\",\"handPwd\":\"" + CommonUtil.codeDigest("1235") + "\"}"));
        main = AppDriver.home();
    }

    @After
    public void forgetGesture() {
        AppDriver.closeAll();
        StandInServer.store().delete("handSecrets", "userNo", "A0001");
    }

    /** Opens the menu as the home grid does and returns the gesture screen it asks for. */
    private GesturePointPasswordActivity openGuarded(String key) {
        AppDriver.tapMenu(main, key);
        Intent[] ask = new Intent[1]; // the guard itself, not another screen asked for first (a permission request)
        await(() -> (ask[0] = next(GesturePointPasswordActivity.class)) != null);
        GesturePointPasswordActivity guard = Robolectric.buildActivity(GesturePointPasswordActivity.class, ask[0]).setup().get();
        await(() -> ((ViewGroup) guard.findViewById(R.id.gesture_password_container)).getChildCount() == 2);
        return guard;
    }

    /** The next screen of the given kind that the home screen started, or null. */
    private Intent next(Class<?> type) {
        Intent intent;
        do
            intent = shadowOf(main).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())));
        return intent;
    }

    /** Hands the gesture screen's result back to the home screen and returns the page it then opens. */
    private Intent pass(GesturePointPasswordActivity guard, Class<? extends Activity> page) {
        shadowOf(main).receiveResult(guard.getIntent(), shadowOf(guard).getResultCode(), shadowOf(guard).getResultIntent());
        return next(page);
    }

    /** The gesture drawn right, the page that the home screen opens, as the web screen loads it. */
    private WebView page(String key, Class<? extends Activity> type) {
        GesturePointPasswordActivity guard = openGuarded(key);
        AppDriver.drawGesture(guard, 1, 2, 3, 5);
        assertTrue(guard.isFinishing());
        return load(type, pass(guard, type));
    }

    private WebView page(String key) {
        return page(key, WebPageActivity.class);
    }

    /** A menu that opens its page at once. */
    private WebView plain(String key) {
        AppDriver.tapMenu(main, key);
        return load(WebPageActivity.class, next(WebPageActivity.class));
    }

    private static WebView load(Class<? extends Activity> type, Intent intent) {
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        WebView web = (WebView) screen.findViewById(R.id.web_view);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("pages-test", shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
        return web;
    }

    private static String url(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(com.valnovo.zzgfamily.bean.Urls.base.getValue()));
        return url.substring(com.valnovo.zzgfamily.bean.Urls.base.getValue().length());
    }

    /** Income tax opens landscape after the gesture; the tax detail opens at once, carrying the gesture. */
    @Test
    public void incomeTaxPages() {
        assertEquals("IncomeTax/incomefirst.jsp?jumpView=Y", url(page("M0006", WebPageLandScapeActivity.class)));
        assertEquals("main/salary_tax/personal5TaxDetail.jsp?jumpView=Y&handPwd=1235", url(plain("M0046")));
    }

    /** The daily wage opens after the gesture. */
    @Test
    public void dailyWagePage() {
        assertEquals("main/salary_day/index.jsp?jumpView=Y", url(page("M0037")));
    }

    /** The promotion records open after the gesture, on a screen kept out of screenshots. */
    @Test
    public void promotionRecordsPageIsSecure() {
        WebView records = page("M0050");
        assertEquals("main/employeService/promoteRecords.jsp?jumpView=Y", url(records));
        int flags = ((Activity) records.getContext()).getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** A wrong gesture keeps the page closed; leaving the gesture screen then opens nothing. */
    @Test
    public void wrongGestureKeepsPageClosed() {
        GesturePointPasswordActivity guard = openGuarded("M0037");
        AppDriver.drawGesture(guard, 1, 4, 7, 8);
        assertFalse(guard.isFinishing());
        guard.onBackPressed();
        assertNull(pass(guard, WebPageActivity.class));
    }
}
