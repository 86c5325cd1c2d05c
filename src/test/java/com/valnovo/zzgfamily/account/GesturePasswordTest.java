package com.valnovo.zzgfamily.account;

import android.app.Activity;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.GesturePasswordRegisterActivity;
import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;

import static com.valnovo.zzgfamily.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A gesture password is registered on first use, then asked for before a guarded screen. */
@RunWith(RobolectricTestRunner.class)
public class GesturePasswordTest {

    /** Draws through the points (1 to 9, row by row) of the screen's gesture view. */
    private static void draw(Activity screen, int... points) {
        // Pending main-looper work runs first, so the gesture view is in place before the touches
        // reach it.
        ShadowLooper.idleMainLooper();
        AppDriver.drawGesture(screen, points);
        pass(Duration.ofSeconds(1));
    }

    @Test
    public void registersThenAsksForTheGesture() {
        logIn("A0006", "zzg000006");
        // No gesture is stored yet for A0006, so this guard starts the registration screen, and
        // the test waits for that start.
        GesturePointPasswordActivity guard = Robolectric.buildActivity(GesturePointPasswordActivity.class).setup().get();
        await(() -> shadowOf(guard).peekNextStartedActivity() != null);
        GesturePasswordRegisterActivity register = next(guard, GesturePasswordRegisterActivity.class);
        draw(register, 1, 2, 3);
        // Three points are fewer than the four the screen needs, so it answers with its message
        // and keeps waiting.
        assertEquals("最少链接4个点，请重新输入", text(register, R.id.gesture_message));
        // The same gesture drawn twice, entry and confirmation, completes registration and closes
        // the screen.
        draw(register, 1, 2, 3, 5);
        draw(register, 1, 2, 3, 5);
        await(register::isFinishing);
        // The stored value is the digest of the points joined as digits: 1, 2, 3, 5 gives "1235".
        assertEquals(CommonUtil.codeDigest("1235"),
                StandInServer.store().first("handSecrets", "userNo", "A0006").getString("handPwd"));

        GesturePointPasswordActivity again = Robolectric.buildActivity(GesturePointPasswordActivity.class).setup().get();
        // With a gesture stored, the guard builds its gesture view; the container's two children
        // are the point grid and the line view that drawGesture touches.
        await(() -> ((ViewGroup) again.findViewById(R.id.gesture_password_container)).getChildCount() == 2);
        draw(again, 1, 4, 7, 8);
        // A wrong gesture gives a toast that counts the chances left, here 4.
        assertEquals("输入错误，您还有4次机会", ShadowToast.getTextOfLatestToast());
        draw(again, 1, 2, 3, 5);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
