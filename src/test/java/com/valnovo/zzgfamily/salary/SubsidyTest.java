package com.valnovo.zzgfamily.salary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.AlloanceActivity;
import com.valnovo.zzgfamily.activity.CardApplyDetailActivity;
import com.valnovo.zzgfamily.activity.PayActivity;
import com.valnovo.zzgfamily.activity.RepastActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.MyMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.StandInServer;

import static com.valnovo.zzgfamily.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 48, 51 and 52: the allowance overview, the meal-card spending and the salary card application. */
@RunWith(RobolectricTestRunner.class)
public class SubsidyTest {

    private MainActivity main;

    @Before
    public void logIn() {
        main = AppDriver.home();
    }

    @After
    public void close() {
        AppDriver.closeAll();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        View text = view.findViewById(id);
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }

    /** Job 48: the overview lists the allowances from the server and a row opens its detail. */
    @Test
    public void overviewOpensAllowance() {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        ListView allowances = (ListView) pay.findViewById(R.id.list_alloance);
        await(() -> allowances.getAdapter() != null && allowances.getAdapter().getCount() == 1);
        allowances.performItemClick(null, 0, 0);
        Intent next = shadowOf(pay).getNextStartedActivity();
        AlloanceActivity detail = Robolectric.buildActivity(AlloanceActivity.class, next).setup().get();
        assertEquals("技能津贴", text(detail, R.id.alloance_kind));
    }

    /** Job 51: the day view shows the year's meal-card spending that the server adds up. */
    @Test
    @Config(qualifiers = "h4000dp") // the "more" screen's menus stand below its chosen ones
    public void mealCardShowsYearSpending() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JSONObject today = new JSONObject();
        today.put("empNo", "A0001");
        today.put("xfposday", year + "-01-02T12:00:00");
        today.put("xfusemoney", 8.5);
        StandInServer.store().list("cardRecords").add(today);
        double sum = 0;
        for (JSONObject r : StandInServer.store().list("cardRecords"))
            if ("A0001".equals(r.getString("empNo")) && r.getString("xfposday").startsWith(String.valueOf(year)))
                sum += r.getDoubleValue("xfusemoney");
        String expected = String.valueOf(Math.round(sum * 100) / 100.0);

        // the 办理 tab's first row of tiles lies under the action bar, so the tile is tapped on the "more" screen
        MyMenuActivity more = AppDriver.follow(AppDriver.tapTile(main, "更多"), MyMenuActivity.class);
        ViewGroup all = (ViewGroup) more.findViewById(R.id.my_menu_all_recycle_view);
        TextView[] tile = new TextView[1];
        await(() -> {
            for (int i = 0; i < all.getChildCount(); i++)
                if ("餐厅菜单".equals(text(all.getChildAt(i), R.id.name)))
                    tile[0] = (TextView) all.getChildAt(i).findViewById(R.id.name);
            return tile[0] != null;
        });
        AppDriver.tap(tile[0]);
        RepastActivity repast = AppDriver.follow(more, RepastActivity.class);
        // the day view builds its list (year total in the footer) a moment after it opens
        await(() -> repast.findViewById(R.id.AEExpends) != null && expected.equals(text(repast, R.id.AEExpends)));
    }

    /** Job 52: a new salary card application is saved on the server; a short card number is refused. */
    @Test
    public void cardApplicationIsSaved() {
        CardApplyDetailActivity apply = Robolectric.buildActivity(CardApplyDetailActivity.class).setup().get();
        ((TextView) apply.findViewById(R.id.card_apply_card_no)).setText("62220");
        apply.findViewById(R.id.card_apply_save).performClick();
        assertEquals("请输入16至20位银行卡号", ShadowToast.getTextOfLatestToast());

        ((TextView) apply.findViewById(R.id.card_apply_card_no)).setText("6222020200998877");
        pick(apply, R.id.card_apply_bank_name);
        pick(apply, R.id.select_province);
        pick(apply, R.id.select_city);
        int before = StandInServer.store().list("debitCardApplies").size();
        apply.findViewById(R.id.card_apply_save).performClick();
        await(() -> StandInServer.store().list("debitCardApplies").size() == before + 1);
        JSONObject saved = StandInServer.store().list("debitCardApplies").get(before);
        assertEquals("6222020200998877", saved.getString("currentBankCardNo"));
        assertEquals("郑州市", saved.getString("city"));
    }

    /** Opens a choice list of the form once the server's options are there and picks the first. */
    private static void pick(Activity activity, int id) {
        await(() -> {
            activity.findViewById(id).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            boolean shown = dialog != null && dialog.isShowing() && dialog.getListView().getCount() > 0;
            if (dialog != null && !shown)
                dialog.dismiss();
            return shown;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
