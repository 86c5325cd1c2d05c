/*
 * Tests registering through UserRegisterActivity, reached from the log-in screen's registerText
 * link, and the form's refusals before anything is sent. Typing a user number and moving the
 * looper's clock two seconds brings in the employee's name and masked phone. The code is read from
 * StandInServer's store through codeSentTo, or from SMSSDK.getSentCode on the SMS channel. Success
 * is the screen finishing and the stored passwd matching StartRoutes.passwd of the typed password.
 */
package com.valnovo.zzgfamily.account;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.activity.UserRegisterActivity;

import cn.smssdk.SMSSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;
import standin.routes.StartRoutes;

import static com.valnovo.zzgfamily.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Register with the code sent to the employee's phone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registersWithTheCodeSentToThePhone() {
        UserLoginActivity login = loginScreen();
        click(login, R.id.registerText);
        UserRegisterActivity screen = next(login, UserRegisterActivity.class);

        type(screen, R.id.userreg_useerror_useview, "a0003");
        // Two seconds of looper time run the delayed messages posted by typing, which include the
        // lookup of the user number; await then waits for the answer.
        pass(Duration.ofSeconds(2));
        await(() -> "张小华".equals(text(screen, R.id.userreg_name_name)));
        // The phone is shown with its first three and last four digits and the middle four masked.
        assertEquals("138****0003", text(screen, R.id.userreg_phone_name));

        // getTop and getBottom are relative to each view's parent, so equal values mean the two
        // views sit directly one on the other in the same parent.
        assertEquals("the error stands right below 验证码", screen.findViewById(R.id.userreg_verifycode_text).getBottom(),
                screen.findViewById(R.id.userreg_verifycode_errortext).getTop());
        assertEquals("the channel stands right above 获取验证码", screen.findViewById(R.id.userreg_channel).getBottom(),
                screen.findViewById(R.id.userreg_button_getlogininfo).getTop());
        click(screen, R.id.userreg_button_getlogininfo);
        // A countdown ending in 秒 shows that a code was requested, so codeSentTo finds an entry
        // for this phone.
        await(() -> text(screen, R.id.userreg_button_getlogininfo).endsWith("秒"));
        type(screen, R.id.userreg_verifycode_text, codeSentTo("13800000003"));
        // Each password field is clicked before typing, so each one gets the click its listener
        // handles before the text is set.
        for (int field : new int[]{R.id.new_userreg_passnum, R.id.new_userreg_passagain}) {
            click(screen, field);
            type(screen, field, "reg33333");
            TextView shown = (TextView) screen.findViewById(field);
            // "reg33333" has eight characters, so the transformed text must be exactly eight
            // U+2022 bullets.
            assertEquals("the password shows as dots", "\u2022".repeat(8), shown.getTransformationMethod().getTransformation(shown.getText(), shown).toString());
        }
        click(screen, R.id.new_userreg_login);
        await(screen::isFinishing);
        JSONObject emp = StandInServer.store().first("employees", "userNo", "A0003");
        assertEquals(StartRoutes.passwd("reg33333"), emp.getString("passwd"));
    }

    @Test
    public void aTelephoneNumberTakesTheSmsChannel() {
        UserLoginActivity login = loginScreen();
        click(login, R.id.registerText);
        UserRegisterActivity screen = next(login, UserRegisterActivity.class);
        type(screen, R.id.userreg_useerror_useview, "A0007");
        pass(Duration.ofSeconds(2));
        await(() -> "周小东".equals(text(screen, R.id.userreg_name_name)));
        click(screen, R.id.userreg_button_getlogininfo);
        // On the default channel, the request does not go through SMSSDK, so SMSSDK holds no code
        // for this number with country code 86.
        assertNull(SMSSDK.getSentCode("86", "13300000007"));

        // After switching to the SMS channel, the same button sends through SMSSDK, and its code
        // is read straight away with no countdown wait.
        click(screen, R.id.userreg_channel_sms);
        click(screen, R.id.userreg_button_getlogininfo);
        type(screen, R.id.userreg_verifycode_text, SMSSDK.getSentCode("86", "13300000007"));
        type(screen, R.id.new_userreg_passnum, "reg77777");
        type(screen, R.id.new_userreg_passagain, "reg77777");
        click(screen, R.id.new_userreg_login);
        await(screen::isFinishing);
        assertEquals(StartRoutes.passwd("reg77777"), StandInServer.store().first("employees", "userNo", "A0007").getString("passwd"));
    }

    @Test
    public void checksTheFormBeforeSending() {
        UserLoginActivity login = loginScreen();
        click(login, R.id.registerText);
        UserRegisterActivity screen = next(login, UserRegisterActivity.class);
        // Submitting an empty form is refused at once with a toast, and nothing is sent.
        click(screen, R.id.new_userreg_login);
        assertEquals("工号不能为空", ShadowToast.getTextOfLatestToast());

        // A malformed number is flagged as soon as it is typed, without moving the clock or
        // waiting.
        type(screen, R.id.userreg_useerror_useview, "A00X");
        assertEquals("工号格式不正确", text(screen, R.id.userreg_useerror_nametext));
        type(screen, R.id.userreg_useerror_useview, "A0001");
        // A0001 is well formed, so only the delayed lookup can tell that it is already registered.
        pass(Duration.ofSeconds(2));
        await(() -> "工号已注册".equals(text(screen, R.id.userreg_useerror_nametext)));
        assertEquals("the error stands right below 工号", screen.findViewById(R.id.userreg_useerror_useview).getBottom(),
                screen.findViewById(R.id.userreg_useerror_nametext).getTop());
        // The screen must still be open, because none of the refusals finished it.
        assertFalse(screen.isFinishing());
    }
}
