package com.valnovo.zzgfamily.salary;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import android.webkit.WebView;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.attendance.AttendanceTestSupport;
import com.valnovo.zzgfamily.hub.Hub;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryReportsActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryReportsFormActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySignNameActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySpecificationActivity;
import com.valnovo.zzgfamily.util.CommonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;


import standin.StandInServer;

import static com.valnovo.zzgfamily.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The salary slip, its items, the e-salary terms, the signed receipt and the report. */
@RunWith(RobolectricTestRunner.class)
public class SalaryTest {
    private MainActivity main;

    @Before
    public void logIn() {
        main = AttendanceTestSupport.logIn();
    }

    @After
    public void close() {
        AppDriver.closeAll();
    }


    private static JSONObject salary(long id) {
        return StandInServer.store().first("salaries", "salaryInfoId", id);
    }

    /** The slip as the menu opens it for the latest month (November, signed on the server), the terms agreed to. */
    private SalaryActivity openSlip() {
        salary(9003).put("signStatus", "1");
        return agreed(SalaryActivity.class);
    }

    /** Through the salary tile's guard, the terms agreed to and the guard again; returns the screen then opened. */
    private <T extends Activity> T agreed(Class<T> type) {
        SalarySpecificationActivity terms = throughGuard("M0001", SalarySpecificationActivity.class);
        AppDriver.tap(terms.findViewById(R.id.text_agree));
        await(terms::isFinishing);
        answer(terms);
        return passGuard(type);
    }

    /** The salary tile of that code with A0001's gesture set, the gesture drawn on the guard it asks for; returns the screen then opened. */
    private <T extends Activity> T throughGuard(String key, Class<T> type) {
        StandInServer.store().save("handSecrets", "userNo", JSONObject.parseObject(
                "{\"userNo\":\"A0001\",\"handPwd\":\"" + CommonUtil.codeDigest("1235") + "\"}"));
        AppDriver.tapMenu(main, key);
        return passGuard(type);
    }

    /** Draws A0001's gesture on the guard that the home screen asked for, hands its answer back; returns the screen then opened. */
    private <T extends Activity> T passGuard(Class<T> type) {
        GesturePointPasswordActivity guard = AppDriver.follow(main, GesturePointPasswordActivity.class);
        await(() -> ((ViewGroup) guard.findViewById(R.id.gesture_password_container)).getChildCount() == 2);
        AppDriver.drawGesture(guard, 1, 2, 3, 5); // drawn as in GesturePasswordTest
        await(guard::isFinishing);
        answer(guard);
        return AppDriver.follow(main, type);
    }

    /** Hands the finished screen's answer back to the home screen that asked for it. */
    private void answer(Activity done) {
        shadowOf(main).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Opens the complaint form, closed on arrival, by a tap on its 投诉 field, the slip scrolled down to it. */
    private static void openComplaint(SalaryActivity slip) {
        assertFalse(slip.findViewById(R.id.complaintContentView).isShown());
        AppDriver.scrolledTap(slip.findViewById(R.id.complaintInput)); // the first touch focuses the field, the second opens the form
        AppDriver.scrolledTap(slip.findViewById(R.id.complaintInput));
        await(() -> slip.findViewById(R.id.complaintContentView).isShown());
    }

    /** Taps the complaint's 提交, the slip scrolled down to it. */
    private static void submit(SalaryActivity slip) {
        AppDriver.scrolledTap(slip.findViewById(R.id.complaintSubmitView));
    }

    /** Taps the month field and picks that month on the picker it opens. */
    private static void pickMonth(Activity activity, int field, int year, int month) {
        AppDriver.tap(activity.findViewById(field));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, 1);
        AppDriver.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The slip shows the month, goes back a month from the server, and a complaint is stored. */
    @Test
    public void slipShowsMonthsAndStoresComplaint() {
        SalaryActivity slip = openSlip();
        assertEquals("4602.80", text(slip, R.id.realPaySalaryTextView));
        AppDriver.awaitRequests();
        assertEquals(java.util.List.of(), AppDriver.wordless(slip.getWindow().getDecorView())); // a word on every row
        assertFalse(slip.findViewById(R.id.nextMonthButton).isEnabled());

        AppDriver.tap(slip.findViewById(R.id.prevMonthButton));
        await(() -> "4688.10".equals(text(slip, R.id.realPaySalaryTextView)));

        openComplaint(slip);
        assertEquals("2026年10", text(slip, R.id.complaintHintView)); // the month complained of
        Spinner targets = (Spinner) slip.findViewById(R.id.complaintTargetSpinner);
        await(() -> targets.getAdapter() != null && targets.getAdapter().getCount() == 2);
        AppDriver.scrolledTap(targets);
        PopupWindow[] dropDown = new PopupWindow[1];
        await(() -> (dropDown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && dropDown[0].getContentView() != null && Hub.shown(dropDown[0].getContentView(), "扣款") != null);
        AppDriver.tap(Hub.shown(dropDown[0].getContentView(), "扣款")); // the user picks "扣款"
        ((TextView) slip.findViewById(R.id.complaintContentView)).setText("十月加班费少算");
        submit(slip);
        await(() -> !StandInServer.store().where("complaints", java.util.Map.of("target", "202610")).isEmpty());
        JSONObject complaint = StandInServer.store().where("complaints", java.util.Map.of("target", "202610")).get(0);
        assertEquals("202610", complaint.getString("target"));
        assertEquals("扣款", complaint.getString("targetScope"));
    }

    /** A complaint without text is not sent. */
    @Test
    public void emptyComplaintIsNotSent() {
        SalaryActivity slip = openSlip();
        int stored = StandInServer.store().list("complaints").size();
        openComplaint(slip);
        ((TextView) slip.findViewById(R.id.complaintContentView)).setText("  ");
        submit(slip);
        SystemClock.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stored, StandInServer.store().list("complaints").size());
    }

    /** The slip's weekday overtime, its late minutes and its 技能津贴 open their breakdowns: the month's overtime days and late days from the server, the 技能津贴 one under its name; an item without days shows none. */
    @Test
    public void itemOpensBreakdown() {
        SalaryActivity slip = openSlip();
        AppDriver.scrolledTap(slip.findViewById(R.id.overtimeFirLabel));
        SalaryDetailActivity detail = AppDriver.follow(slip, SalaryDetailActivity.class);
        android.widget.ListView days = (android.widget.ListView) detail.findViewById(R.id.listview_salary_detail);
        await(() -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        assertEquals("3.5H", text(detail, R.id.text_empty));
        detail.onBackPressed(); // back to the slip: its 迟到早退 lists the late day with its minutes
        AppDriver.scrolledTap(slip.findViewById(R.id.lateworkMinLabel));
        SalaryDetailActivity late = AppDriver.follow(slip, SalaryDetailActivity.class);
        android.widget.ListView rows = (android.widget.ListView) late.findViewById(R.id.listview_salary_detail);
        await(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertEquals("迟到: 5分钟", ((TextView) rows.getChildAt(0).findViewById(R.id.salary_detail_info)).getText().toString());
        late.onBackPressed(); // the 技能津贴 breakdown is titled with its item's name
        AppDriver.scrolledTap(slip.findViewById(R.id.specialPostLabel));
        SalaryDetailActivity skills = AppDriver.follow(slip, SalaryDetailActivity.class);
        await(() -> AppDriver.texts(skills.getWindow().getDecorView()).contains("技能津贴"));
        skills.onBackPressed(); // 休息日上班 has no overtime days on the server: its breakdown says so, with no total row
        AppDriver.scrolledTap(slip.findViewById(R.id.overtimeSenLabel));
        SalaryDetailActivity none = AppDriver.follow(slip, SalaryDetailActivity.class);
        AppDriver.awaitRequests();
        View screen = none.findViewById(android.R.id.content);
        assertEquals(java.util.List.of("暂无薪资细项"), AppDriver.texts(screen));
        assertEquals(java.util.List.of(), AppDriver.wordless(screen));
    }

    /** The e-salary terms show the stand-in's page; agreeing to them is stored and closes the screen. */
    @Test
    public void agreeingToTermsIsStored() throws Exception {
        SalarySpecificationActivity terms = throughGuard("M0001", SalarySpecificationActivity.class); // not yet agreed to
        String page = shadowOf((WebView) terms.findViewById(R.id.salary_specification_webview)).getLastLoadedUrl();
        assertEquals("http://" + System.getProperty("zzgfamily.server") + "/zzgzj/resources/salary/specification_ZZ01.html", page);
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("电子薪资单须知"));
        }
        AppDriver.tap(terms.findViewById(R.id.text_agree));
        await(terms::isFinishing);
        assertEquals("Y", StandInServer.store().first("employees", "userNo", "A0001").getString("isAgreeEsalary"));
    }

    /** A signature drawn on the pad is uploaded and the month becomes signed. */
    @Test
    public void signatureSignsTheMonth() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SalarySignNameActivity sign = agreed(SalarySignNameActivity.class); // the latest month (9003) is unsigned
        View pad = sign.findViewById(R.id.sign_name_view);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        AppDriver.tap(sign.findViewById(R.id.sign_name_commit));
        await(sign::isFinishing);
        assertEquals("1", salary(9003).getString("signStatus"));
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }

    /** The report adds up the months picked on the range screen (the seed's 202609 to 202611); a reversed range is refused. */
    @Test
    public void reportAddsUpMonths() {
        SalaryReportsActivity range = throughGuard("M0002", SalaryReportsActivity.class);
        pickMonth(range, R.id.text_begin_date, 2026, 9);
        pickMonth(range, R.id.text_end_date, 2026, 11);
        assertEquals("202609 202611", text(range, R.id.text_begin_date) + " " + text(range, R.id.text_end_date));
        AppDriver.tap(range.findViewById(R.id.text_query));
        SalaryReportsFormActivity report = AppDriver.follow(range, SalaryReportsFormActivity.class);
        Intent intent = new Intent(report.getIntent());
        await(() -> text(report, R.id.text_total).contains("13812.25"));

        intent.putExtra("SalaryReportsFormFragment.beginDate", "202612"); // started directly: the month pickers don't offer a reversed range
        SalaryReportsFormActivity reversed = Robolectric.buildActivity(SalaryReportsFormActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SystemClock.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(reversed, R.id.text_total));
    }
}
