/*
 * Tests the forgotten-password screen, opened from the log-in screen's forgotPasswordText link,
 * checking that a refused new password leaves A0005's stored password as it was. open goes through
 * loginScreen, so the screen is reached as a user would reach it. fill types an ID card number, a
 * fixed joining date and the new password twice, then submits.
 */
package com.valnovo.zzgfamily.account;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.UserForgetActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static com.valnovo.zzgfamily.account.Screens.*;
import static org.junit.Assert.assertEquals;

/** A new password for the employee named by ID card number and date of joining. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private UserForgetActivity open() {
        UserLoginActivity login = loginScreen();
        click(login, R.id.forgotPasswordText);
        return next(login, UserForgetActivity.class);
    }

    private void fill(UserForgetActivity screen, String idCard, String password) {
        type(screen, R.id.forget_id_number, idCard);
        type(screen, R.id.forget_entry_date, "2020-05-01");
        type(screen, R.id.forget_password, password);
        // The same password goes into both fields, so a mismatch between them is never what the
        // form refuses.
        type(screen, R.id.forget_repeat_password, password);
        click(screen, R.id.forget_submit);
    }

    @Test
    public void aPasswordOutsideTheRuleChangesNothing() {
        // The stored value is read before the screen opens, so the check below compares the exact
        // earlier value, even a null one.
        String before = StandInServer.store().first("employees", "userNo", "A0005").getString("passwd");
        UserForgetActivity screen = open();
        // the password rule is one of the strings the code hides (an empty pattern), so the form refuses
        // every new password and sends nothing
        fill(screen, "410101199505050099", "new66666");
        // The tip is read straight after the submit, with no await, so the refusal is shown
        // without any server round trip being awaited.
        assertEquals("密码存在非法字符", text(screen, R.id.forget_password_tip));
        assertEquals(before, StandInServer.store().first("employees", "userNo", "A0005").getString("passwd"));
    }
}
