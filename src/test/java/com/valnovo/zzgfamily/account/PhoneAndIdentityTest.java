/*
 * Tests binding a new phone, the SMS identity check and the phone change without a log-in, all
 * against StandInServer. Sent codes are read back from its store through Screens.codeSentTo. A
 * countdown ending in 秒 is awaited as the sign that a code was requested before it is read. The
 * last test builds its intent with two extras keyed by the fragment's class name, uploads two
 * photos and finds the saved application and its attachments in the store.
 */
package com.valnovo.zzgfamily.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.BundPhoneActivity;
import com.valnovo.zzgfamily.activity.NoteCheckActivity;
import com.valnovo.zzgfamily.activity.PersonInfoNoLoginPhoneActivity;
import com.valnovo.zzgfamily.activity.fragment.PersonInfoNoLoginPhoneFragment;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import standin.StandInServer;

import static com.valnovo.zzgfamily.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Binding a new phone, and the identity check, each by the code sent to the phone; the phone change without a log-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndIdentityTest {

    @Test
    public void bindsANewPhone() {
        // A null stored passwd means A0005 still has the initial password; otherwise "new55555" is
        // used, so the log-in works in either store state.
        logIn("A0005", StandInServer.store().first("employees", "userNo", "A0005").getString("passwd") == null ? "zzg000005" : "new55555");
        BundPhoneActivity screen = Robolectric.buildActivity(BundPhoneActivity.class).setup().get();
        // Seven digits are not a valid phone number, so the error is shown at once and no code is
        // sent.
        type(screen, R.id.bund_phone_edit, "1390000");
        AppDriver.tap(screen.findViewById(R.id.bund_get_code));
        assertEquals("手机格式不正确", text(screen, R.id.bund_phone_error));

        type(screen, R.id.bund_phone_edit, "13900000005");
        AppDriver.tap(screen.findViewById(R.id.bund_get_code));
        // codeSentTo calls get() on the last matching entry, which throws if none exists, so the
        // countdown is awaited before the code is read.
        await(() -> text(screen, R.id.bund_get_code).endsWith("秒"));
        String code = codeSentTo("13900000005");
        // The wrong code is chosen so that it can never equal the real one: "1111111" if the real
        // code is "0000000", and "0000000" otherwise.
        type(screen, R.id.bund_code_edit, "0000000".equals(code) ? "1111111" : "0000000");
        await(() -> "验证码不正确".equals(text(screen, R.id.bund_code_error)));
        type(screen, R.id.bund_code_edit, code);
        // Checking the code is awaited, because the error text clears only after the right code
        // has been checked.
        await(() -> text(screen, R.id.bund_code_error).isEmpty());
        AppDriver.tap(screen.findViewById(R.id.bund_bind));
        await(screen::isFinishing);
        assertEquals("13900000005", StandInServer.store().first("employees", "userNo", "A0005").getString("mobilePhoneNo"));
    }

    @Test
    public void checksTheIdentityByTheCode() {
        logIn("A0006", "zzg000006");
        NoteCheckActivity screen = Robolectric.buildActivity(NoteCheckActivity.class).setup().get();
        // The phone 13800000006 is shown with its first three and last four digits kept and the
        // middle four masked.
        assertEquals("138****0006", text(screen, R.id.phone_text));
        AppDriver.tap(screen.findViewById(R.id.confirm_button));
        // An empty code puts an error on the EditText itself, and the screen stays open.
        assertEquals("验证码不能为空", ((EditText) screen.findViewById(R.id.captcha_edit)).getError().toString());
        assertFalse(screen.isFinishing());

        AppDriver.tap(screen.findViewById(R.id.captcha_button));
        await(() -> text(screen, R.id.captcha_button).endsWith("秒"));
        type(screen, R.id.captcha_edit, codeSentTo("13800000006"));
        AppDriver.tap(screen.findViewById(R.id.confirm_button));
        // The result code is read right after the tap, so confirming a correct code sets RESULT_OK
        // without any wait.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * The phone change without a log-in: no screen of the app opens it, so it starts with the two extras it reads; two photos
     * picked through its add cell are uploaded and the change is saved and submitted for the employee it names.
     */
    @Test
    public void changesThePhoneWithoutALogIn() throws Exception {
        // This test does not call logIn, so the server must be started explicitly.
        StandInServer.start();
        // Both extras are keyed as the fragment's class name followed by ".empNo" and ".PHONE".
        String key = PersonInfoNoLoginPhoneFragment.class.getName();
        Activity screen = Robolectric.buildActivity(PersonInfoNoLoginPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PersonInfoNoLoginPhoneActivity.class).putExtra(key + ".empNo", "A0004").putExtra(key + ".PHONE", "13800000004")).setup().get();
        // The screen's first requests must come back before the list is read, or the add cell may
        // not be there yet.
        AppDriver.awaitRequests();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.fip_affix_recyclerview);
        // The list's first child is the cell whose image starts picking; the same picture path is
        // passed twice, which gives two photos.
        AppDriver.pickPhotos(screen, list.getChildAt(0).findViewById(R.id.iv_adapter_img), AppDriver.picture().getPath(), AppDriver.picture().getPath());
        AttachmentAdapter adapter = (AttachmentAdapter) list.getAdapter();
        // Three entries are the two picked photos plus the one entry the adapter already held.
        await(() -> adapter.getData().size() == 3);
        type(screen, R.id.fip_phone_new_text, "13900000004");
        // The submit button's top equals the list's bottom only if it is laid out directly under
        // the photos.
        assertEquals("提交 follows the photos", list.getBottom(), screen.findViewById(R.id.fip_submit_btn).getTop());
        click(screen, R.id.fip_submit_btn);
        // first() returns null until the application is saved, so the null check comes before the
        // status is read; status "1" marks the submitted state.
        await(() -> StandInServer.store().first("personApplies", "empNo", "A0004") != null
                && "1".equals(StandInServer.store().first("personApplies", "empNo", "A0004").getString("personalInfoApplStatus")));
        JSONObject apply = StandInServer.store().first("personApplies", "empNo", "A0004");
        assertEquals("13900000004", apply.getJSONArray("changeFields").getJSONObject(0).getString("currentValue"));
        // Both photos must have been uploaded into the application's attachment group, one affix
        // per photo.
        assertEquals(2, StandInServer.store().where("affixes", Map.of("affixGroupNo", apply.getString("affixGroupNo"))).size());
    }
}
