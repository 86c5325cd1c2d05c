package com.valnovo.zzgfamily;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.activity.FirstActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.server.MsgService;
import com.valnovo.zzgfamily.server.NotificationClickReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 113: push messages to the logged-in employee, through the stand-in server's broker. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** After the log-in the app listens on zzg/A0001: a message there is notified, and opening it opens the main screen on it. */
    @Test
    public void messageToTheLoggedInUserIsNotifiedAndOpensTheMainScreen() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Zzgfamily_Device_UUID", "test-device").commit();
        MainActivity main = AppDriver.follow(AppDriver.start(FirstActivity.class, null), MainActivity.class);
        AppDriver.await(() -> main.findViewById(R.id.nav_person) != null);
        main.findViewById(R.id.nav_person).performClick();
        AppDriver.await(() -> main.findViewById(R.id.person_header) != null);
        main.findViewById(R.id.person_header).performClick();
        UserLoginActivity login = AppDriver.follow(main, UserLoginActivity.class);
        TextView button = (TextView) login.findViewById(R.id.loginButton);
        AppDriver.await(button::isEnabled);
        ((EditText) login.findViewById(R.id.userNoEdit)).setText("A0001");
        ((EditText) login.findViewById(R.id.passwordEdit)).setText("zzg123456");
        button.performClick();

        Intent[] service = new Intent[1];
        AppDriver.await(() -> (service[0] = shadowOf(app).getNextStartedService()) != null
                && MsgService.class.getName().equals(service[0].getComponent().getClassName()));
        Robolectric.buildService(MsgService.class, service[0]).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int[] tries = new int[1];
        AppDriver.await(() -> {
            if (tries[0]++ % 25 == 0) // until the service has subscribed
                StandInServer.publish("zzg/A0001", "{\"msgId\":\"71\",\"taskType\":\"A\",\"userNo\":\"A0001\",\"badge\":1,"
                        + "\"msgTitle\":\"请假单已核准\",\"msgBody\":\"您12月20日的请假单已核准\"}", 2);
            return shadowOf(notifications).size() > 0;
        });
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("请假单已核准", shadowOf(shown).getContentTitle());

        Intent click = shadowOf(shown.contentIntent).getSavedIntent(); // the broadcast a click sends, to the receiver it names
        assertEquals(NotificationClickReceiver.class.getName(), click.getComponent().getClassName());
        new NotificationClickReceiver().onReceive(app, click);
        Intent[] opened = new Intent[1];
        AppDriver.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null
                && opened[0].getStringExtra("MainActivity.queryOpenMsg") != null);
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
        assertTrue(opened[0].getStringExtra("MainActivity.queryOpenMsg").contains("\"msgId\":\"71\""));
    }
}
