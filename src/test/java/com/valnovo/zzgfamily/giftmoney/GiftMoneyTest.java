package com.valnovo.zzgfamily.giftmoney;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.CashgiftDetailActivity;
import com.valnovo.zzgfamily.activity.CrashGiftApplyActivity;
import com.valnovo.zzgfamily.bean.LoginUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 53: the gift-money request form, from the menu's list screen to the application the server stores. */
@RunWith(RobolectricTestRunner.class)
public class GiftMoneyTest {

    @Before
    public void logIn() {
        StandInServer.start();
        StandInServer.store().tokens().put("giftmoney-test", "A0001");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.valnovo.zzgfamily.activity.token_mob", "giftmoney-test").commit();
        LoginUser user = new LoginUser();
        user.setUserNo("A0001");
        user.setEmpNo("A0001");
        user.setIsMarried("1");
        com.bumptech.glide.k.a(RuntimeEnvironment.getApplication(), user);
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            SystemClock.sleep(20);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<JSONObject> births() {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject apply : StandInServer.store().list("cashgiftApplies"))
            if ("2".equals(apply.getString("cashType")))
                found.add(apply);
        return found;
    }

    /** The new application form as the list screen's "新增" opens it, once the employee is shown. */
    private static AppCompatActivity openNewForm() {
        AppCompatActivity list = Robolectric.buildActivity(CrashGiftApplyActivity.class).setup().get();
        shadowOf(list).clickMenuItem(1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CashgiftDetailActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity form = Robolectric.buildActivity(CashgiftDetailActivity.class, next).setup().get();
        await(() -> "A0001".equals(text(form, R.id.lv_add_cash_emp_no_value)));
        return form;
    }

    private static void chooseGiftType(AppCompatActivity form, int index) {
        form.findViewById(R.id.lv_add_cash_gift_type_value).performClick();
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_popup_string_item_list_value);
        types.performItemClick(types.getChildAt(index), index, index);
    }

    @Test
    public void birthGiftIsFilledInAndSaved() throws Exception {
        AppCompatActivity form = openNewForm();
        assertEquals("十年以上", text(form, R.id.lv_add_cash_job_level_value));
        chooseGiftType(form, 0);
        await(() -> "800".equals(text(form, R.id.lv_add_cash_gift_amount_value)));
        assertEquals("生育", text(form, R.id.lv_add_cash_gift_type_value));
        assertEquals("否", text(form, R.id.lv_fragment_cashgift_apply_married_question_value));

        ((TextView) form.findViewById(R.id.lv_add_cash_spouse_name_value)).setText("李小红");
        ((TextView) form.findViewById(R.id.lv_add_cash_spouse_id_value)).setText("410101199203040022");
        ((TextView) form.findViewById(R.id.lv_add_cash_birth_name_value)).setText("王小宝");
        ((TextView) form.findViewById(R.id.lv_add_cash_birth_no_value)).setText("SZ123456");
        form.findViewById(R.id.lv_add_cash_birth_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "2026年3月5日".equals(text(form, R.id.lv_add_cash_birth_time)));

        // the photo picker's answer: one picture for the attachment group
        File photo = new File(form.getCacheDir(), "birth.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        Fragment fragment = form.getSupportFragmentManager().getFragments().get(0);
        fragment.onActivityResult(233, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        RecyclerView affixes = (RecyclerView) form.findViewById(R.id.lv_add_cash_upload_affix);
        await(() -> affixes.getAdapter().getItemCount() == 2); // the add button and the picture
        assertTrue(form.findViewById(R.id.lvb_add_cash_save_value).isEnabled());

        int before = births().size();
        form.findViewById(R.id.lvb_add_cash_save_value).performClick();
        await(() -> births().size() > before);
        JSONObject saved = births().get(births().size() - 1);
        assertEquals("王小宝", saved.getString("childrenName"));
        assertEquals("SZ123456", saved.getString("childrenBirthno"));
        assertEquals("李小红", saved.getString("spouseName"));
        assertEquals("0", saved.getString("status"));
        assertTrue(saved.getString("appendix") != null);
        await(() -> saved.getString("formNo").equals(text(form, R.id.lv_add_cash_flow_value)));
    }

    /** A spouse who works here is found by work number: the server's name and ID fill the form. */
    @Test
    public void spouseIsLookedUpByWorkNumber() {
        AppCompatActivity form = openNewForm();
        chooseGiftType(form, 1);
        await(() -> "600".equals(text(form, R.id.lv_add_cash_gift_amount_value)));
        assertTrue(form.findViewById(R.id.lv_add_cash_married_time).isShown());
        form.findViewById(R.id.lv_fragment_cashgift_apply_married_question_value).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("是", text(form, R.id.lv_fragment_cashgift_apply_married_question_value));
        assertTrue(form.findViewById(R.id.lv_add_cash_spouse_no_value).isShown());

        ((TextView) form.findViewById(R.id.lv_add_cash_spouse_no_value)).setText("f2024001");
        await(() -> "李小红".equals(text(form, R.id.lv_add_cash_spouse_name_value)));
        assertEquals("F2024001", text(form, R.id.lv_add_cash_spouse_no_value));
        assertEquals("410101199203040022", text(form, R.id.lv_add_cash_spouse_id_value));
    }
}
