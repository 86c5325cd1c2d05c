package com.valnovo.zzgfamily.attendance;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.CardExceptionApplyBActivity;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.wheel.WheelView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.activity.ApplyLeaveActivity;
import com.valnovo.zzgfamily.activity.ApplyLeaveDetailActivity;
import com.valnovo.zzgfamily.activity.AttendanceActivity;
import com.valnovo.zzgfamily.activity.CardExceptionApplyHActivity;
import com.valnovo.zzgfamily.activity.ChuqinActivity;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.activity.LeaveActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.MenjinHistoryActivity;
import com.valnovo.zzgfamily.main.workAttendance.activity.FaceSignActivity;
import com.valnovo.zzgfamily.main.workAttendance.activity.face.CameraView;
import com.valnovo.zzgfamily.main.workAttendance.activity.face.FrameCallback;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.activity.WorkOvertimeActivity;
import com.valnovo.zzgfamily.main.tai_attendance.AttendanceTaiActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static com.valnovo.zzgfamily.attendance.AttendanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private Runnable restore;

    @Before
    public void logIn() {
        AttendanceTestSupport.logIn();
        restore = AppDriver.keep("leaveApplies", "faceSigns", "attendance", "manualSigns", "cardExceptions");
    }

    @After
    public void closeHomeAndRestoreStore() {
        AppDriver.closeAll();
        restore.run();
    }

    /** The day view, on a date picked from its calendar's title, shows the server's two records of that day below the calendar, reached by scrolling. */
    @Test
    public void dayViewShowsTheDaysRecords() {
        AttendanceActivity activity = AppDriver.openMenu("M0007", AttendanceActivity.class);
        AppDriver.tap(((MaterialCalendarView) activity.findViewById(R.id.calendarView)).getTitle());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 10, 2);
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ListView list = (ListView) activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        AppDriver.scrolledTap(list.getChildAt(1)); // the second row, below the calendar
        android.graphics.Rect shown = new android.graphics.Rect();
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
            assertEquals("2026-11-02", ((TextView) row.findViewById(R.id.att_date_view)).getText().toString());
        }
        assertEquals("18:00-20:00", ((TextView) list.getChildAt(1).findViewById(R.id.att_date_info)).getText().toString());
        assertTrue(!activity.findViewById(R.id.weekTitleView).isShown()); // 暂无考勤信息 stays hidden
    }

    /** The month statistics count the days worked and the exceptions and leave by kind. */
    @Test
    public void monthStatisticsCountTheMonth() {
        String month = LocalDate.now().withDayOfMonth(1).toString();
        List<JSONObject> days = StandInServer.store().list("attendance");
        days.add(JSONObject.parseObject("{empNo:'A0001',whatDate:'" + month + "T00:00:00',alt:'正常'}"));
        days.add(JSONObject.parseObject("{empNo:'A0001',whatDate:'" + month + "T00:00:01',alt:'迟到',remk:'T1'}"));
        ChuqinActivity activity = AppDriver.openMenu("M0008", ChuqinActivity.class);
        TextView workDays = (TextView) activity.findViewById(R.id.countWorkDayText);
        waitFor(() -> workDays.getText().length() > 0);
        assertTrue(workDays.getText().toString().matches("出勤天数:2(\\.0+)?天"));
        ListAdapter exceptions = ((ListView) activity.findViewById(R.id.countAttendanceList)).getAdapter();
        assertEquals(1, exceptions.getCount());
        View row = exceptions.getView(0, null, null);
        assertEquals("迟到", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
    }

    /** A scanned site code records a manual check-in; an unknown code records nothing. */
    @Test
    public void scannedCodeRecordsManualCheckIn() throws Exception {
        CaptureActivity controller = AppDriver.openMenu("M0010", CaptureActivity.class); // none this month: the scanner opens
        TextView hint = (TextView) controller.findViewById(R.id.captureHint);
        scan(controller, "NOT-A-SITE-CODE");
        assertEquals("NOT-A-SITE-CODE", hint.getText().toString());
        waitFor(() -> "请扫描一站式签到二维码".contentEquals(hint.getText())); // refused: scanning goes on
        assertEquals(0, StandInServer.store().list("manualSigns").size());
        scan(controller, "ZZ01-ONE-STOP-SIGN");
        waitFor(controller::isFinishing);
        assertEquals("A0001", StandInServer.store().list("manualSigns").get(0).getString("empNo"));
    }

    /** The card-swipe exceptions' 门禁记录 button lists the door records of today and the days around it. */
    @Test
    public void doorHistoryListsTheDaysAround() {
        for (String time : new String[]{"T07:58:10", "T12:01:40"}) // the server's records of today
            StandInServer.store().list("doorAccess").add(JSONObject.parseObject("{empNo:'A0001',pos:'A栋大门',cardtime:'" + LocalDate.now() + time + "'}"));
        CardExceptionApplyHActivity exceptions = AppDriver.openMenu("M0009", CardExceptionApplyHActivity.class);
        AppDriver.tap(exceptions.findViewById(R.id.cardExceptionMenjin));
        MenjinHistoryActivity activity = AppDriver.follow(exceptions, MenjinHistoryActivity.class);
        ListView today = (ListView) activity.findViewById(R.id.secondListView);
        waitFor(() -> today.getAdapter() != null && today.getAdapter().getCount() == 2);
        assertTrue(((TextView) activity.findViewById(R.id.firstTV)).getText().toString().startsWith(LocalDate.now().minusDays(1).toString()));
    }

    /**
     * A row of the card-swipe exception list (an unsaved one has no bill number or employee line) opens
     * its form, which refuses to save without a time; the time picked on the wheels and a photo added below the
     * fold are saved with the request, which is then sent through its route (确认): its row reads 审核中.
     */
    @Test
    public void exceptionRequestKeepsThePickedTime() throws Exception {
        CardExceptionApplyHActivity list = AppDriver.openMenu("M0009", CardExceptionApplyHActivity.class);
        ListView rows = (ListView) ((PullToRefreshListView) list.findViewById(R.id.cardExceptionListView)).getRefreshableView();
        int first = rows.getHeaderViewsCount(); // the newest: 2026-11-06, 上班未刷卡 (501)
        waitFor(() -> rows.getAdapter().getCount() - first - rows.getFooterViewsCount() == 2 && rows.getChildAt(first) != null);
        assertEquals(List.of("2026年11月06日", "上班未刷卡", "未处理", "08:00~17:30", "选择"), AppDriver.texts(rows.getChildAt(first)));
        assertEquals(List.of(), AppDriver.wordless(rows.getChildAt(first)));
        AppDriver.tap(rows.getChildAt(first));
        CardExceptionApplyBActivity form = AppDriver.follow(list, CardExceptionApplyBActivity.class);
        waitFor(() -> "0".contentEquals(((TextView) form.findViewById(R.id.count_text)).getText())); // none this month
        AppDriver.awaitRequests();
        assertEquals(List.of(), AppDriver.wordless(form.getWindow().getDecorView())); // a word on every row
        AppDriver.tap(form.findViewById(R.id.save_button));
        assertEquals("请选择实际上/下班时间", ShadowToast.getTextOfLatestToast());

        TextView time = (TextView) form.findViewById(R.id.actual_time_text);
        AppDriver.tap(time);
        AlertDialog wheels = ShadowAlertDialog.getLatestAlertDialog();
        String[] picked = {"2026", "11", "06", "08", "30"};
        int[] ids = {R.id.year_wheel, R.id.month_wheel, R.id.day_wheel, R.id.hour_wheel, R.id.minute_wheel};
        for (int i = 0; i < 5; i++) {
            WheelView wheel = (WheelView) wheels.findViewById(ids[i]);
            wheel.setCurrentItem(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(picked[i]));
        }
        AppDriver.tap(wheels.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "2026年11月6日 8时30分".contentEquals(time.getText()));
        android.support.v7.widget.RecyclerView photos = (android.support.v7.widget.RecyclerView) form.findViewById(R.id.affix_list);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(!photos.getGlobalVisibleRect(shown) || shown.height() < photos.getHeight()); // below the fold
        AppDriver.pickPhotos(form, photos.getChildAt(0).findViewById(R.id.iv_adapter_img), AppDriver.picture().getPath());
        AttachmentAdapter adapter = (AttachmentAdapter) photos.getAdapter();
        waitFor(() -> adapter.getAffixNo() != null && adapter.getData().size() == 2);
        AppDriver.scrolledTap(form.findViewById(R.id.save_button));
        JSONObject request = StandInServer.store().first("cardExceptions", "cardExceptApplyBId", 501);
        waitFor(() -> form.findViewById(R.id.submit_button).isEnabled()); // the app has taken the save's answer
        assertEquals("2026-11-06T08:30:00 0", request.getString("actualComeTime") + " " + request.getString("cardExceptApplyStatus"));
        assertEquals(1, StandInServer.store().where("affixes", java.util.Map.of("affixGroupNo", request.getString("affixGroupNo"))).size());
        AppDriver.scrolledTap(form.findViewById(R.id.submit_button));
        FragmentWorkflowActivity flow = AppDriver.follow(form, FragmentWorkflowActivity.class);
        assertEquals(request.getString("cardExceptApplyNo") + " " + request.getString("cardExceptApplyHId"),
                flow.getIntent().getStringExtra("OrderNo") + " " + flow.getIntent().getStringExtra("HId"));
        android.support.v7.widget.RecyclerView route = (android.support.v7.widget.RecyclerView) flow.findViewById(R.id.workflow_list_07a3);
        waitFor(() -> route.getAdapter() != null && route.getAdapter().getItemCount() > 1);
        AppDriver.tapMenuItem(flow, "确认");
        waitFor(flow::isFinishing);
        assertEquals("HRM002-FJZJ-NEW", StandInServer.store().first("wfOrders", "userOrderId", request.getString("cardExceptApplyHId")).getString("formNo"));
        shadowOf(form).receiveResult(flow.getIntent(), shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        waitFor(form::isFinishing);
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> AppDriver.texts(rows.getChildAt(first)).contains("审核中"));
        assertEquals(List.of("A0001 - 王小明", "2026年11月06日", "上班未刷卡", "审核中", "08:00~17:30", request.getString("cardExceptApplyNo"), "选择"),
                AppDriver.texts(rows.getChildAt(first)));
    }

    /** With the network gone, an exception row's form tells its failed loads and asks nothing more while it waits; 确定 closes it. */
    @Test
    public void exceptionFormOfflineStopsAsking() {
        CardExceptionApplyHActivity list = AppDriver.openMenu("M0009", CardExceptionApplyHActivity.class);
        ListView rows = (ListView) ((PullToRefreshListView) list.findViewById(R.id.cardExceptionListView)).getRefreshableView();
        int first = rows.getHeaderViewsCount();
        waitFor(() -> rows.getAdapter().getCount() - first - rows.getFooterViewsCount() == 2 && rows.getChildAt(first) != null);
        shadowOf(list.getSystemService(android.net.ConnectivityManager.class)).setDefaultNetworkActive(false); // no network left
        AppDriver.tap(rows.getChildAt(first));
        CardExceptionApplyBActivity form = AppDriver.follow(list, CardExceptionApplyBActivity.class);
        AppDriver.awaitRequests();
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.awaitRequests();
        assertEquals(shown, ShadowDialog.getShownDialogs().size()); // no 加载中 mask nor 当前无网络连接 every 100 ms
        android.app.Dialog failed = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.message) != null
                && "本月申请次数查询异常".contentEquals(((TextView) d.findViewById(R.id.message)).getText())).findFirst().get();
        AppDriver.tap(failed.findViewById(R.id.positiveButton));
        assertTrue(form.isFinishing());
    }

    /** The leave request list shows the employee's requests with their state, with no blank lines; the closed one opens with its applicant and its period's day. */
    @Test
    public void leaveListShowsRequests() {
        ApplyLeaveActivity activity = AppDriver.openMenu("M0013", ApplyLeaveActivity.class);
        ListView list = (ListView) ((PullToRefreshListView) activity.findViewById(R.id.leaveApplyListView)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("开立", ((TextView) row.findViewById(R.id.leave_status)).getText().toString());
        int closed = list.getHeaderViewsCount() + 1; // QJ202611050001, 结案
        waitFor(() -> list.getChildAt(closed) != null);
        assertEquals(List.of(), AppDriver.wordless(list.getChildAt(closed))); // no change: its blank marks take no line
        AppDriver.tap(list.getChildAt(closed));
        ApplyLeaveDetailActivity form = AppDriver.follow(activity, ApplyLeaveDetailActivity.class);
        waitFor(() -> "事假".contentEquals(((TextView) form.findViewById(R.id.leave_jb_apply_select)).getText()));
        assertEquals("结案", ((TextView) form.findViewById(R.id.leave_apply_zhuangtai)).getText().toString());
        assertTrue(form.findViewById(R.id.work_start_date).isShown() && !form.findViewById(R.id.leave_start_date).isShown()); // a day, not a range
        assertEquals("2026-11-05 1", ((TextView) form.findViewById(R.id.work_start_date)).getText() + " "
                + ((TextView) form.findViewById(R.id.leave_deduct1)).getText());
        assertEquals("A0001 王小明", ((TextView) form.findViewById(R.id.leave_detail_emp_no)).getText() + " "
                + ((TextView) form.findViewById(R.id.leave_detail_emp_name)).getText()); // the applicant
    }

    /** For Taiwan staff, a day picked in the date picker lists that day's card punches. */
    @Test
    public void taiwanDayListsThePunches() {
        AttendanceTaiActivity activity = AppDriver.openMenu("M0043", AttendanceTaiActivity.class);
        AppDriver.tap(((MaterialCalendarView) activity.findViewById(R.id.calendarView)).getTitle());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 10, 2);
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ListView list = (ListView) activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("2026/11/02", ((TextView) activity.findViewById(R.id.dateTitleView)).getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("17:36", ((TextView) row.findViewById(R.id.timeView)).getText().toString());
    }

    /** The overtime of a picked month is totalled, less the leave days of that month at 8 hours a day; a one-segment row has no blank lines. */
    @Test
    public void overtimeMonthTotalsLessLeave() {
        WorkOvertimeActivity activity = AppDriver.openMenu("M0011", WorkOvertimeActivity.class);
        TextView total = (TextView) activity.findViewById(R.id.overtime_total_text);
        waitFor(() -> total.getText().length() > 0);
        AppDriver.tap(activity.findViewById(R.id.overtime_month_text));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 10, 1);
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ListView list = (ListView) activity.findViewById(R.id.fragment_overtime_by_month_list);
        waitFor(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        assertEquals("实报合计:-4.5H = 实际加班时数 (3.5H)-调班时数(8H)", total.getText().toString());
        View row = list.getChildAt(0); // one segment: its second segment's lines take no room
        assertTrue(row.findViewById(R.id.wk_wkNum1).isShown() && !row.findViewById(R.id.wk_bgTime2).isShown() && !row.findViewById(R.id.wk_wkNum2).isShown());
    }

    /** The leave balances show the server's days left by type, and this year's leave is listed. */
    @Test
    public void leaveBalancesShowDaysLeft() {
        LeaveActivity activity = AppDriver.openMenu("M0012", LeaveActivity.class);
        TextView annualLeft = (TextView) activity.findViewById(R.id.month6_label);
        waitFor(() -> "6.5".contentEquals(annualLeft.getText()));
        assertEquals("13", ((TextView) activity.findViewById(R.id.month2_label)).getText().toString());
        AppDriver.tap(((ViewGroup) activity.findViewById(R.id.tab_container)).getChildAt(1));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        ListView list = (ListView) activity.findViewById(R.id.lav_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
    }

    /** The out-of-office requests open as the server's web page with the user's token; without a log-in it is refused as the other pages are. */
    @Test
    public void outOfOfficeOpensTheServersPage() throws Exception {
        WebPageActivity activity = AppDriver.openMenu("M0014", WebPageActivity.class);
        WebView web = (WebView) activity.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://" + System.getProperty("zzgfamily.server") + "/zzgzj/main/employeService/OutApplyList.jsp"));
        java.net.URL url = new java.net.URL(shadowOf(web).getLastLoadedUrl());
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) url.openConnection();
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
        assertTrue(new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("郑州航空港园区"));
        assertEquals(550, ((java.net.HttpURLConnection) url.openConnection()).getResponseCode());
    }

    /**
     * A new leave request takes its types and reason from the server, finds the agent by
     * name and takes its period's day, and a period added by 新增, under the first, takes its own;
     * it is not saved while its period is incomplete (the period's kind is picked under a hidden
     * key, so a new request goes no further). Before a type is picked
     * no medical, diagnosis, rejection or spouse rows show; 年休假 with last year's days left turns
     * into 上年度剩余年假, and 病假 shows the medical-record row.
     */
    @Test
    public void newLeaveFormIsNotSavedWithoutItsPeriod() {
        ApplyLeaveActivity list = AppDriver.openMenu("M0013", ApplyLeaveActivity.class);
        AppDriver.tap(list.findViewById(R.id.leaveApplyNew));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        ApplyLeaveDetailActivity form = AppDriver.follow(list, ApplyLeaveDetailActivity.class);
        AppDriver.awaitRequests();
        assertEquals(List.of(), AppDriver.wordless(form.getWindow().getDecorView())); // each row shows its word
        for (int id : new int[]{R.id.jiabie_detail_linear, R.id.qingjia_desc_linear, R.id.jiuzhen_linear,
                R.id.zhendan_detail_linear, R.id.reject_reason_linear, R.id.peiou_info_linear})
            assertTrue(!form.findViewById(id).isShown());
        TextView type = (TextView) form.findViewById(R.id.leave_jb_apply_select);
        pickLeaveType(form, "年休假"); // one day of last year's left
        android.app.Dialog told = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.negativeButton) != null
                && "   请先使用上年度剩余年假！".contentEquals(((TextView) d.findViewById(R.id.message)).getText())).findFirst().get();
        assertEquals("上年度剩余年假", type.getText().toString());
        AppDriver.tap(told.findViewById(R.id.negativeButton));
        pickLeaveType(form, "病假");
        assertTrue(form.findViewById(R.id.jiuzhen_linear).isShown() && !form.findViewById(R.id.zhendan_detail_linear).isShown());
        pickLeaveType(form, "事假");
        TextView reason = (TextView) form.findViewById(R.id.leave_apply_yuanyin_txt);
        waitFor(() -> "家中有事".contentEquals(reason.getText()));
        EditText agentName = (EditText) form.findViewById(R.id.leave_agent_name);
        AppDriver.scrolledTap(agentName);
        agentName.setText("张小华");
        AppDriver.scrolledTap(form.findViewById(R.id.leave_agent_worker)); // the name typed, the next field touched
        waitFor(() -> "A0003".contentEquals(((TextView) form.findViewById(R.id.leave_agent_worker)).getText()));
        AppDriver.scrolledTap(form.findViewById(R.id.work_start_date)); // the period's day
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 21);
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "2026-12-21".contentEquals(((TextView) form.findViewById(R.id.work_start_date)).getText()));
        ViewGroup periods = (ViewGroup) form.findViewById(R.id.lesson_linearForListview);
        AppDriver.scrolledTap(form.findViewById(R.id.leave_add)); // 新增: a second period, under the first
        assertTrue(periods.getChildCount() == 2 && periods.getChildAt(1).getTop() >= periods.getChildAt(0).getBottom());
        AppDriver.scrolledTap(periods.getChildAt(1).findViewById(R.id.work_start_date));
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 23);
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "2026-12-23".contentEquals(((TextView) periods.getChildAt(1).findViewById(R.id.work_start_date)).getText()));
        int stored = StandInServer.store().list("leaveApplies").size();
        AppDriver.scrolledTap(form.findViewById(R.id.bt_save));
        assertEquals("第1笔请假时段信息未填写完整", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, StandInServer.store().list("leaveApplies").size());
    }

    /** An open request is edited (a reason from the server's list), saved on the server, then submitted to its workflow. */
    @Test
    public void openLeaveRequestIsEditedSavedAndSubmitted() {
        ApplyLeaveActivity list = AppDriver.openMenu("M0013", ApplyLeaveActivity.class);
        ListView rows = (ListView) ((PullToRefreshListView) list.findViewById(R.id.leaveApplyListView)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
        int newest = rows.getHeaderViewsCount();
        waitFor(() -> rows.getChildAt(newest) != null);
        AppDriver.tap(rows.getChildAt(newest));
        ApplyLeaveDetailActivity form = AppDriver.follow(list, ApplyLeaveDetailActivity.class);
        waitFor(() -> "年休假".contentEquals(((TextView) form.findViewById(R.id.leave_jb_apply_select)).getText()));
        AppDriver.tapMenuItem(form, "编辑"); // in the overflow: the form inflates its menu with the framework's inflater
        waitFor(() -> {
            AppDriver.scrolledTap(form.findViewById(R.id.leave_yuanyin_selct));
            return ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2;
        });
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
        AppDriver.scrolledTap(form.findViewById(R.id.bt_save));
        waitFor(() -> "旅游".equals(StandInServer.store().first("leaveApplies", "leaveApplyHId", 7002).getString("leaveReason")));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton) != null); // the save's answer asks "submit now?"
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        Intent[] flow = new Intent[1];
        waitFor(() -> (flow[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(FragmentWorkflowActivity.class.getName(), flow[0].getComponent().getClassName());
        assertEquals("QJ202612010001 7002 N", flow[0].getStringExtra("OrderNo") + " " + flow[0].getStringExtra("HId")
                + " " + flow[0].getStringExtra("isMoreday"));
    }

    /**
     * On an opened request, a period's day picked by touch shows on that line, with that day's times and days in its row, and is saved;
     * back in the leave list, the request's row shows the new span.
     */
    @Test
    public void openLeavePeriodTakesThePickedDay() {
        ApplyLeaveActivity list = AppDriver.openMenu("M0013", ApplyLeaveActivity.class);
        ListView rows = (ListView) ((PullToRefreshListView) list.findViewById(R.id.leaveApplyListView)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 2);
        waitFor(() -> rows.getChildAt(rows.getHeaderViewsCount()) != null);
        AppDriver.tap(rows.getChildAt(rows.getHeaderViewsCount())); // QJ202612010001, a morning off
        ApplyLeaveDetailActivity form = AppDriver.follow(list, ApplyLeaveDetailActivity.class);
        waitFor(() -> "年休假".contentEquals(((TextView) form.findViewById(R.id.leave_jb_apply_select)).getText()));
        AppDriver.tapMenuItem(form, "编辑");
        View period = ((ViewGroup) form.findViewById(R.id.lesson_linearForListview)).getChildAt(0);
        AppDriver.scrolledTap(period.findViewById(R.id.work_start_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 24);
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "2026-12-24 12:00".contentEquals(((TextView) period.findViewById(R.id.leave_end_time)).getText()));
        assertEquals(List.of("上半天假", "0.5天", "1天", "2026-12-24", "2026-12-24 08:00", "2026-12-24 12:00"), AppDriver.texts(period));
        AppDriver.scrolledTap(form.findViewById(R.id.bt_save));
        waitFor(() -> StandInServer.store().first("leaveApplies", "leaveApplyHId", 7002).getJSONArray("leaveApplyBBList")
                .getJSONObject(0).getString("scheduleStartDate").startsWith("2026-12-24"));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton) != null); // the save's answer asks "submit now?"
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton)); // not now
        form.onBackPressed();
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        waitFor(() -> AppDriver.texts(rows.getChildAt(rows.getHeaderViewsCount())).contains("2026-12-24 08:00"));
        List<String> row = AppDriver.texts(rows.getChildAt(rows.getHeaderViewsCount()));
        assertTrue(row.toString(), row.containsAll(List.of("QJ202612010001", "2026-12-24 08:00", "2026-12-24 12:00")));
    }

    /**
     * The face check-in waits until the position is inside a check-in area, then has the
     * server compare the camera's face with the employee's picture: an unlike (striped) picture is refused, the
     * employee's own face is recorded as a check-in in that area.
     */
    @Test
    public void faceCheckInInsideTheAreaIsRecorded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = AppDriver.home(); // started again logged in, the main screen fetches the employee's face picture
        File picture = new File(app.getDir("img", 0), "face/A0001.jpg");
        waitFor(() -> java.util.Objects.toString(CommonUtil.getString(app, "A0001_face"), "").length() > 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        FaceSignActivity activity = AppDriver.follow(AppDriver.tapMenu(main, "M0058"), FaceSignActivity.class);
        CustomMask mask = (CustomMask) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomMask).reduce((a, b) -> b).get();
        moveTo(113.630, 34.746, () -> ((TextView) mask.findViewById(R.id.message)).getText().toString().contains("距離最近刷卡點還有457.0米"));
        moveTo(113.6251, 34.7461, () -> activity.findViewById(R.id.cameraView) != null);

        // Android's face detector is native and finds nothing under Robolectric: the frames that the
        // camera view would pass on once it sees a face go to its frame callback directly.
        java.lang.reflect.Field field = CameraView.class.getDeclaredField("frameCallback");
        field.setAccessible(true);
        FrameCallback camera = (FrameCallback) field.get(activity.findViewById(R.id.cameraView));
        Bitmap other = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888); // a striped picture, not a face
        for (int x = 0; x < 96; x++)
            for (int y = 0; y < 96; y++)
                other.setPixel(x, y, x / 8 % 2 == 0 ? Color.BLACK : Color.WHITE);
        for (int i = 0; i < 3; i++)
            camera.onFrameDisplayed(other);
        waitFor(() -> "对比相似度太低，请重新扫脸！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StandInServer.store().list("faceSigns").isEmpty());
        for (int i = 0; i < 3; i++)
            camera.onFrameDisplayed(BitmapFactory.decodeFile(picture.getPath()));
        waitFor(() -> !StandInServer.store().list("faceSigns").isEmpty());
        JSONObject sign = StandInServer.store().list("faceSigns").get(0);
        assertEquals("A0001 A JC-A-AF3 901", sign.getString("empNo") + " " + sign.getString("signAddress") + " "
                + sign.getString("areaNo") + " " + sign.getString("empFaceAreaId"));
    }

    /** Touches the leave form's type picker (once the server's four types are in) and the type of that name. */
    private static void pickLeaveType(ApplyLeaveDetailActivity form, String name) {
        waitFor(() -> {
            AppDriver.scrolledTap(form.findViewById(R.id.leave_jb_apply_select));
            return ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 4;
        });
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < types.getChildCount(); i++)
            if (name.contentEquals(((TextView) types.getChildAt(i)).getText())) {
                AppDriver.tap(types.getChildAt(i));
                return;
            }
        throw new AssertionError("no type " + name);
    }

    /** The GPS reports the position; the screen's checks run each second until the condition holds. */
    private static void moveTo(double longitude, double latitude, BooleanSupplier until) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(longitude);
        here.setLatitude(latitude);
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return until.getAsBoolean();
        });
    }

    /** Feeds the camera one preview frame showing a QR code of text. */
    private static void scan(CaptureActivity controller, String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 640, 480);
        byte[] frame = new byte[640 * 480 * 3 / 2];
        for (int y = 0; y < 480; y++)
            for (int x = 0; x < 640; x++)
                frame[y * 640 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
        java.lang.reflect.Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(controller);
        shadowOf(camera).invokePreviewCallback(frame);
    }
}
