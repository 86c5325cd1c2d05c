/*
 * Tests the password change that follows employee A0004's first log-in, checking the result in
 * StandInServer's store rather than on screen. firstLogIn logs in through Screens, builds the
 * ChangePassActivity that the log-in screen started, and waits until its submit button is enabled.
 * The first test sets a new password and reads back the stored passwd and the isInitialPass flag.
 * The second test resets that flag, tries to reuse the current password, then leaves the screen
 * and checks that the log-in token was removed from the store.
 */
package com.valnovo.zzgfamily.account;

import android.app.Dialog;

import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ChangePassActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.routes.StartRoutes;

import static com.valnovo.zzgfamily.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The password change that a first log-in forces. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private ChangePassActivity firstLogIn(String password) {
        UserLoginActivity login = logIn("A0004", password);
        ChangePassActivity screen = next(login, ChangePassActivity.class);
        // The form's fields are filled only after this wait, so the later click never lands on a
        // disabled submit button.
        await(() -> screen.findViewById(R.id.change_pass_submit).isEnabled());
        return screen;
    }

    @Test
    public void changesTheInitialPasswordAndLogsInAgain() {
        ChangePassActivity screen = firstLogIn("zzg000004");
        type(screen, R.id.change_pass_old, "zzg000004");
        type(screen, R.id.change_pass_new, "chg44444");
        type(screen, R.id.change_pass_repeat, "chg44444");
        click(screen, R.id.change_pass_submit);
        await(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store does not keep passwd as plain text, so the expected value is built with
        // StartRoutes.passwd from the same plain password.
        assertEquals(StartRoutes.passwd("chg44444"), StandInServer.store().first("employees", "userNo", "A0004").getString("passwd"));
        assertEquals("N", StandInServer.store().first("employees", "userNo", "A0004").getString("isInitialPass"));
    }

    @Test
    public void refusesARepeatedPasswordAndLogsOutOnLeaving() {
        // A null stored passwd is taken to mean the initial password is still in force; otherwise
        // the password the first test sets, "chg44444", is used. Either way the test can log in
        // whatever order the tests ran in.
        String password = StandInServer.store().first("employees", "userNo", "A0004").getString("passwd") == null ? "zzg000004" : "chg44444";
        // Setting isInitialPass back to "Y" makes this log-in lead to ChangePassActivity again,
        // even after the other test has set it to "N".
        StandInServer.store().first("employees", "userNo", "A0004").put("isInitialPass", "Y");
        ChangePassActivity screen = firstLogIn(password);
        type(screen, R.id.change_pass_old, password);
        type(screen, R.id.change_pass_new, password);
        type(screen, R.id.change_pass_repeat, password);
        click(screen, R.id.change_pass_submit);
        // The toast is read straight after the click, with no await, so the refusal is shown
        // without waiting on the main looper.
        assertEquals("新密码与旧密码重复", ShadowToast.getTextOfLatestToast());

        // The token is read before leaving, because the check below needs to know which entry
        // should disappear from the store's token map.
        String token = AppHelper.getToken(screen);
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the dialog's positive button confirms leaving; the screen then finishes, and the
        // token is gone from the store.
        AppDriver.tap(dialog.findViewById(R.id.positiveButton));
        await(screen::isFinishing);
        assertFalse(StandInServer.store().tokens().containsKey(token));
    }
}
