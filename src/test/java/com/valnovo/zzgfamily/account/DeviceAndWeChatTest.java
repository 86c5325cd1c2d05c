/*
 * Tests the device-info screen reached from the log-in screen's changePassText link, and binding a
 * WeChat sign-in to an employee through StandInServer. The device tests compare the label with the
 * UUID kept under Zzgfamily_Device_UUID in the default shared preferences. With READ_PHONE_STATE
 * denied, the same id must be shown when the screen is opened a second time. The binding test
 * starts from WeChatLinkActivity, fails once with a wrong password, then binds A0001 and finds the
 * binding in the store.
 */
package com.valnovo.zzgfamily.account;

import android.Manifest;
import android.preference.PreferenceManager;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.DeviceInfoActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.pubModel.activity.LoginBundActivity;
import com.valnovo.zzgfamily.pubModel.activity.WeChatLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static com.valnovo.zzgfamily.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device's id, and binding a WeChat sign-in to an employee account. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAndWeChatTest {

    @Test
    public void showsTheDeviceId() {
        UserLoginActivity login = loginScreen();
        click(login, R.id.changePassText);
        DeviceInfoActivity screen = next(login, DeviceInfoActivity.class);
        assertEquals(screen.getTitle().toString(), text(login, R.id.changePassText)); // the link names the screen it opens
        // The expected id is read from the preferences after the screen was built, so it is
        // whatever value the app stored, not a fixed one.
        String id = PreferenceManager.getDefaultSharedPreferences(screen).getString("Zzgfamily_Device_UUID", null);
        assertEquals("设备ID：" + id, text(screen, R.id.device_info_id));
    }

    /** With the phone permission refused, the device id is the same when the screen is opened again. */
    @Test
    public void deviceIdStaysWithoutThePhonePermission() {
        UserLoginActivity login = loginScreen();
        // loginScreen granted the permission, so it is denied only after that, and only the device
        // screen opens without it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        click(login, R.id.changePassText);
        DeviceInfoActivity screen = next(login, DeviceInfoActivity.class);
        String shown = text(screen, R.id.device_info_id);
        // Going back finishes this instance; the next click and next() build a new
        // DeviceInfoActivity, so the second reading comes from a fresh screen.
        screen.onBackPressed();
        click(login, R.id.changePassText);
        assertEquals(shown, text(next(login, DeviceInfoActivity.class), R.id.device_info_id));
    }

    @Test
    public void bindsTheWeChatAccount() {
        // WeChatLinkActivity is built directly instead of through loginScreen, so the server is
        // started here before any request is made.
        StandInServer.start();
        WeChatLinkActivity link = Robolectric.buildActivity(WeChatLinkActivity.class).setup().get();
        click(link, R.id.lb_login_btn);
        LoginBundActivity screen = next(link, LoginBundActivity.class);
        await(() -> screen.findViewById(R.id.login_bund_bind).isEnabled());
        // The user number is typed in lower case, while the binding is later looked up in the
        // store under "A0001".
        type(screen, R.id.login_bund_user_no, "a0001");
        type(screen, R.id.login_bund_password, "wrong");
        click(screen, R.id.login_bund_bind);
        // A wrong password shows the 绑定异常 toast and keeps the screen open for the retry below.
        await(() -> "绑定异常".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.login_bund_password, "zzg123456");
        click(screen, R.id.login_bund_bind);
        // The screen finishing is the only sign of success the test waits for; the store is
        // checked after that.
        await(screen::isFinishing);
        assertTrue(StandInServer.store().first("weChatBindings", "userNo", "A0001") != null);
    }
}
