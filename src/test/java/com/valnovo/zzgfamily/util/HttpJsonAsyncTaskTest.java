/*
 * Sends real requests through HttpJsonAsyncTask.startRequest to StandInServer and checks the
 * answers the app's error handling depends on: login only succeeding in the session queryPk
 * opened, the login token passing validToken, and 551 and 550 refusals. The call helper turns the
 * asynchronous callback into a return value by polling the main looper, where the callback is
 * delivered. The server is started once for the whole class.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The answers the app's error handling rests on: the session cookie, the token, and the 550/551 refusals. */
@RunWith(RobolectricTestRunner.class)
public class HttpJsonAsyncTaskTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /** queryPk's JSESSIONID is kept and sent back, so doLogin is taken in that session; its token then passes validToken. */
    @Test
    public void logInRidesOnTheSessionCookieAndItsToken() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Map<String, Object> login = new HashMap<>();
        login.put("userNo", "A0001");
        login.put("passwd", CommonUtil.toRequestText(CommonUtil.md5("zzg123456")));
        // Before queryPk no session exists, so the login is refused and the body carries the
        // expected refusal text.
        assertTrue(call(app, RequestType.POST, Urls.login, login, null)[1].contains("登录页面已过期"));
        // Only the cookie this answer sets matters, so its body is ignored.
        call(app, RequestType.GET, Urls.queryPk, null, null);
        JSONObject answer = JSONObject.parseObject(call(app, RequestType.POST, Urls.login, login, null)[1]);
        assertTrue(answer.getBooleanValue("loginSuccess"));
        // The token goes in the token argument, not the parameters.
        assertEquals("true", call(app, RequestType.POST, Urls.validToken, new HashMap<>(), answer.getString("token"))[0]);
    }

    /** A 551 refusal shows its message and stays; a 550 (log-in gone) shows it and opens the log-in screen. */
    @Test
    public void refusalsShowTheirMessageAndOnly550OpensLogIn() throws Exception {
        Activity screen = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        Map<String, Object> id = new HashMap<>();
        id.put("id", "0");
        // Id "0" names no notice, so the server refuses and ok is false.
        assertEquals("false", call(screen, RequestType.GET, Urls.queryPubById, id, null)[0]);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("该公告不存在或已删除", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // A 551 must not start any activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The token "expired" makes the request refused as a lost login.
        assertEquals("false", call(screen, RequestType.POST, Urls.queryWelcomeUserMenus, new HashMap<>(), "expired")[0]);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs one request through the app's client; answers {ok, body}. */
    private static String[] call(Context context, RequestType type, Urls url, Map<String, Object> params, String token) throws Exception {
        // result[0] stays null until the callback runs, so it doubles as the done flag.
        String[] result = new String[2];
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(false, null, true, type, url.getValue(), params, null, token,
                (ok, body, options) -> {
                    result[0] = String.valueOf(ok);
                    result[1] = body;
                }));
        // Polls at most 200 times at 20 ms, about 4 seconds, idling the main looper each time so
        // the callback can run; if it never arrives, both slots come back null.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return result;
    }
}
