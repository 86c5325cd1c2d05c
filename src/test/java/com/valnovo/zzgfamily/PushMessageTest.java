/*
 * Runs the app from the launcher through the log-in, then follows a push message from the server
 * to the screen that opens it. It catches the recorded start of MsgService and runs that service
 * itself. It then publishes a message to the topic zzg/A0001 on StandInServer until a notification
 * appears, and plays the click on that notification. AppDriver.await polls each condition, so the
 * lambdas store what they find in one-element arrays for the steps that follow.
 */
package com.valnovo.zzgfamily;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.MainActivity;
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

/** Push messages to the logged-in employee, through the stand-in server's broker. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** After the log-in the app listens on zzg/A0001: a message there is notified, and opening it opens the main screen on it. */
    @Test
    public void messageToTheLoggedInUserIsNotifiedAndOpensTheMainScreen() throws Exception {
        AppDriver.home(); // from the launcher, through the log-in screen
        Application app = RuntimeEnvironment.getApplication();

        Intent[] service = new Intent[1];
        AppDriver.await(() -> (service[0] = shadowOf(app).getNextStartedService()) != null
                && MsgService.class.getName().equals(service[0].getComponent().getClassName()));
        // Robolectric only records startService; the service runs only when built from the
        // captured intent and taken through onCreate and onStartCommand, here with flags 0 and
        // start id 1.
        Robolectric.buildService(MsgService.class, service[0]).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int[] tries = new int[1];
        AppDriver.await(() -> {
            // Publishes on the first poll and on every 25th after it (0, 25, 50…), so the message
            // goes out again if an earlier copy was sent before the subscription.
            if (tries[0]++ % 25 == 0) // until the service has subscribed
                StandInServer.publish("zzg/A0001", "{\"msgId\":\"71\",\"taskType\":\"A\",\"userNo\":\"A0001\",\"badge\":1,"
                        + "\"msgTitle\":\"请假单已核准\",\"msgBody\":\"您12月20日的请假单已核准\"}", 2);
            return shadowOf(notifications).size() > 0;
        });
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("请假单已核准", shadowOf(shown).getContentTitle());

        Intent click = shadowOf(shown.contentIntent).getSavedIntent(); // the broadcast a click sends, to the receiver it names
        assertEquals(NotificationClickReceiver.class.getName(), click.getComponent().getClassName());
        // The pending broadcast is not delivered on its own, so onReceive is called directly with
        // the intent it holds.
        new NotificationClickReceiver().onReceive(app, click);
        Intent[] opened = new Intent[1];
        // Each poll takes the next started activity, so starts without the extra are passed over
        // until one carries it.
        AppDriver.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null
                && opened[0].getStringExtra("MainActivity.queryOpenMsg") != null);
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
        assertTrue(opened[0].getStringExtra("MainActivity.queryOpenMsg").contains("\"msgId\":\"71\""));
    }
}
