/*
 * Checks the allowance overview, the gift-money list, the meal-card day, month and range totals,
 * and the salary card application against the StandInServer store. A screen is opened from its
 * home tile through AppDriver.openMenu, or built directly with Robolectric where no tile leads to
 * it. Expected meal-card totals are worked out in the test from the same cardRecords list the
 * server answers from, after the test has added its own records. This keeps the expectation in
 * step with whatever the store holds. The cardRecords and salaries collections are kept before
 * each test and put back after it.
 */
package com.valnovo.zzgfamily.salary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.AlloanceActivity;
import com.valnovo.zzgfamily.activity.CardApplyDetailActivity;
import com.valnovo.zzgfamily.activity.PayActivity;
import com.valnovo.zzgfamily.activity.RepastActivity;
import android.view.View;
import android.view.ViewGroup;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.attendance.AttendanceTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.StandInServer;

import static com.valnovo.zzgfamily.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The allowance overview, the meal-card spending and the salary card application. */
@RunWith(RobolectricTestRunner.class)
public class SubsidyTest {
    /**
     * Puts the kept collections back; it is set in logIn and run in restoreSeed.
     */
    private Runnable restore;

    @Before
    public void logIn() {
        AttendanceTestSupport.logIn();
        restore = AppDriver.keep("cardRecords", "salaries");
    }

    @After
    public void restoreSeed() {
        // All screens are closed first, so no open screen is left when the collections are put
        // back.
        AppDriver.closeAll();
        restore.run();
    }


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The overview (no tile opens it) shows last month's salary totals above the allowances and cash gifts
     * from the server; a tapped cash-gift row and a tapped allowance row open their details.
     */
    @Test
    public void overviewOpensAllowance() {
        // For a run in January 2027 this gives December 2026, with the year changing as well as
        // the month.
        java.time.YearMonth last = java.time.YearMonth.now().minusMonths(1); // the overview asks for last month's salary
        // fluentPut returns the record itself, so both puts chain on the store's record.
        StandInServer.store().first("salaries", "salaryInfoId", 9003).fluentPut("year", last.getYear()).fluentPut("month", last.getMonthValue());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        ListView allowances = (ListView) pay.findViewById(R.id.list_alloance);
        ListView gifts = (ListView) pay.findViewById(R.id.list_cashgift);
        // Reads nothing until each list has one row and the gift total has text.
        await(() -> gifts.getChildCount() == 1 && allowances.getChildCount() == 1 && text(pay, R.id.cashgift_total).length() > 0);
        assertEquals("5530.20 4602.80", text(pay, R.id.alloance_total) + " " + text(pay, R.id.cashgift_total));
        for (int id : new int[]{R.id.alloance_total, R.id.cashgift_total})
            assertTrue(pay.findViewById(id).getGlobalVisibleRect(new android.graphics.Rect()) && pay.findViewById(id).getHeight() > 0);
        AppDriver.tap(gifts.getChildAt(0));
        // The gift row opens the cash-gift detail, which shows the row's kind and state.
        Activity gift = AppDriver.follow(pay, com.valnovo.zzgfamily.activity.CashGiftActivity.class); // named as its row names them
        assertEquals("类别：結婚 状态：已生效", text(gift, R.id.cash_gift_kind) + " " + text(gift, R.id.cash_gift_state));
        AppDriver.tap(allowances.getChildAt(0));
        AlloanceActivity detail = AppDriver.follow(pay, AlloanceActivity.class);
        assertEquals("技能津贴", text(detail, R.id.alloance_kind));
    }

    /** The gift-money list (M0005) shows the seed's application with its date of application. */
    @Test
    public void giftListShowsTheApplyDate() {
        Activity list = AppDriver.openMenu("M0005", com.valnovo.zzgfamily.activity.CrashGiftApplyActivity.class);
        // Waits for the application's number CG0001 before looking for its date.
        await(() -> AppDriver.texts(list.getWindow().getDecorView()).contains("CG0001"));
        assertTrue(AppDriver.texts(list.getWindow().getDecorView()).contains("2026年10月01日"));
    }

    /** The day view shows the year's meal-card spending that the server adds up. */
    @Test
    public void mealCardShowsYearSpending() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JSONObject today = new JSONObject();
        today.put("empNo", "A0001");
        // 2 January of the current year always falls inside the year total, whatever the date of
        // the run.
        today.put("xfposday", year + "-01-02T12:00:00");
        today.put("xfusemoney", 8.5);
        StandInServer.store().list("cardRecords").add(today);
        double sum = 0;
        // Adds up every A0001 record whose xfposday starts with the current year, the added record
        // included.
        for (JSONObject r : StandInServer.store().list("cardRecords"))
            if ("A0001".equals(r.getString("empNo")) && r.getString("xfposday").startsWith(String.valueOf(year)))
                sum += r.getDoubleValue("xfusemoney");
        // Rounds to cents and drops a trailing zero. For example, a sum of 8.5 gives 850, then
        // 8.5, and prints as "8.5".
        String expected = String.valueOf(Math.round(sum * 100) / 100.0);

        RepastActivity repast = AppDriver.openMenu("M0003", RepastActivity.class);
        // the day view builds its list (year total in the footer) a moment after it opens
        await(() -> repast.findViewById(R.id.AEExpends) != null && expected.equals(text(repast, R.id.AEExpends)));
    }

    /**
     * The month view adds up this month's meal-card spending, its first days too; the
     * date-range tab adds up the days picked on its calendar.
     */
    @Test
    public void mealCardMonthAndRangeTotals() {
        // The date's first eight characters, year, month and dash; for example, 2027-01-15 gives
        // "2027-01-".
        String month = java.time.LocalDate.now().toString().substring(0, 8);
        for (String day : new String[]{"01", "09", "10"}) { // records as the seed's, on the 1st, 9th and 10th
            // Each record's amount equals its day of the month: 1, 9 and 10.
            String time = "'" + month + day + "T12:00:00'", money = String.valueOf(Integer.parseInt(day));
            StandInServer.store().list("cardRecords").add(JSONObject.parseObject("{empNo:'A0001',empno:'A0001',xfposday:" + time
                    + ",date:" + time + ",xfusemoney:" + money + ",money:'" + money + "',devName:'一食堂'}"));
        }
        double sum = 0;
        for (JSONObject r : StandInServer.store().list("cardRecords"))
            if ("A0001".equals(r.getString("empNo")) && r.getString("xfposday").startsWith(month))
                sum += r.getDoubleValue("xfusemoney");
        // Rounds to two places, then strips zeros. For example, 20.0 becomes "20.00", then "2E+1",
        // and toPlainString gives "20", so the expected text is "20元".
        String expected = java.math.BigDecimal.valueOf(sum).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "元";
        RepastActivity repast = AppDriver.openMenu("M0003", RepastActivity.class);
        AppDriver.tap(repast.findViewById(R.id.id_month));
        await(() -> repast.findViewById(R.id.total) != null && expected.equals(text(repast, R.id.total)));

        AppDriver.tap(repast.findViewById(R.id.id_dateArea));
        View[] range = new View[1]; // the calendar atop the range tab's list, once the list shows it
        // A one-element array lets the lambda keep the list view; the wait ends once its calendar
        // is shown.
        await(() -> (range[0] = repast.findViewById(R.id.ecardListView)) != null && range[0].findViewById(R.id.calendarView).isShown());
        ViewGroup calendar = (ViewGroup) range[0].findViewById(R.id.calendarView);
        java.time.LocalDate now = java.time.LocalDate.now();
        // One tap per month back to November 2026. For example, in January 2027, 2027×12+1 −
        // (2026×12+11) gives 2 taps.
        for (int i = now.getYear() * 12 + now.getMonthValue() - (2026 * 12 + 11); i > 0; i--) // back to November 2026
            AppDriver.tap(((ViewGroup) calendar.getChildAt(0)).getChildAt(0));
        // Tapping day 3 and then day 4 picks the range.
        AppDriver.tap(day(calendar, "3"));
        AppDriver.tap(day(calendar, "4"));
        await(() -> "27元".equals(text(repast, R.id.repastByDate_totalMoney))); // 4.5 + 12 + 10.5
    }

    /** The calendar's cell of that day of the month shown. */
    private static View day(ViewGroup calendar, String day) {
        // Cells are searched from row index 2, seven to a row.
        for (int row = 2; row < calendar.getChildCount(); row++)
            for (int col = 0; col < 7; col++) {
                TextView cell = (TextView) ((ViewGroup) calendar.getChildAt(row)).getChildAt(col);
                // Disabled cells are passed over; contentEquals compares the cell's CharSequence
                // with the day's text.
                if (cell.isEnabled() && day.contentEquals(cell.getText()))
                    return cell;
            }
        // No enabled cell with that day fails the test.
        throw new AssertionError("no day " + day);
    }

    /** A new salary card application is saved on the server; a short card number is refused. */
    @Test
    public void cardApplicationIsSaved() {
        CardApplyDetailActivity apply = Robolectric.buildActivity(CardApplyDetailActivity.class).setup().get();
        ((TextView) apply.findViewById(R.id.card_apply_card_no)).setText("62220");
        AppDriver.scrolledTap(apply.findViewById(R.id.card_apply_save));
        assertEquals("请输入16至20位银行卡号", ShadowToast.getTextOfLatestToast());

        ((TextView) apply.findViewById(R.id.card_apply_card_no)).setText("6222020200998877");
        pick(apply, R.id.card_apply_bank_name);
        pick(apply, R.id.select_province);
        pick(apply, R.id.select_city);
        // The new application is appended to the list, so it is found at the old size as its
        // index.
        int before = StandInServer.store().list("debitCardApplies").size();
        AppDriver.scrolledTap(apply.findViewById(R.id.card_apply_save));
        await(() -> StandInServer.store().list("debitCardApplies").size() == before + 1);
        JSONObject saved = StandInServer.store().list("debitCardApplies").get(before);
        assertEquals("6222020200998877", saved.getString("currentBankCardNo"));
        // The city stored is the first one offered once the province is picked.
        assertEquals("郑州市", saved.getString("city"));
    }

    /** Opens a choice list of the form once the server's options are there and picks the first. */
    private static void pick(Activity activity, int id) {
        // Each attempt taps the field and checks the latest dialog, until a shown dialog lists at
        // least one option from the server.
        await(() -> {
            AppDriver.scrolledTap(activity.findViewById(id));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            boolean shown = dialog != null && dialog.isShowing() && dialog.getListView().getCount() > 0;
            // A dialog opened before the options arrived is dismissed, so the next attempt's tap
            // opens a fresh one.
            if (dialog != null && !shown)
                dialog.dismiss();
            return shown;
        });
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(0));
        // Lets the pick's handling run on the main looper before the next field is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
