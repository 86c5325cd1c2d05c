package com.valnovo.zzgfamily.account;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.UserForgetActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.routes.StartRoutes;

import static com.valnovo.zzgfamily.account.Screens.*;
import static org.junit.Assert.assertEquals;

/** Job 7: a new password for the employee named by ID card number and date of joining. */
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
        type(screen, R.id.forget_repeat_password, password);
        click(screen, R.id.forget_submit);
    }

    @Test
    public void setsTheNewPassword() {
        UserForgetActivity screen = open();
        fill(screen, "410101199505050055", "new55555");
        await(screen::isFinishing);
        assertEquals(StartRoutes.passwd("new55555"),
                StandInServer.store().first("employees", "userNo", "A0005").getString("passwd"));
    }

    @Test
    public void anUnknownIdCardChangesNothing() {
        String before = StandInServer.store().first("employees", "userNo", "A0005").getString("passwd");
        UserForgetActivity screen = open();
        fill(screen, "410101199505050099", "new66666");
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(before, StandInServer.store().first("employees", "userNo", "A0005").getString("passwd"));
        type(screen, R.id.forget_password, "a b");
        assertEquals("密码存在非法字符", text(screen, R.id.forget_password_tip));
    }
}
