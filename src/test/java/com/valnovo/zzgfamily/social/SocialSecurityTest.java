package com.valnovo.zzgfamily.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.attendance.AttendanceTestSupport;
import com.valnovo.zzgfamily.view.wheel.WheelView;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.FundApplyActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.FundApplyListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.HealthCheckResultActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuReimburseActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuReimburseListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceTransferActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.InsuranceTransferListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.ReimburseArchiveActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.ReimburseArchiveListActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity.SocialSecurityIndexActivity;
import com.valnovo.zzgfamily.pubModel.activity.SignNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

import static com.valnovo.zzgfamily.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The self-service hub, its four forms, the insurance overview and the health-check sign-off. */
@RunWith(RobolectricTestRunner.class)
public class SocialSecurityTest {
    private Runnable restore;

    @Before
    public void logIn() {
        AttendanceTestSupport.logIn(); // the log-in answer carries the employee's seniority, which the reimbursement form reads
        restore = AppDriver.keep("employees", "fundWithdrawals", "insSettlements", "insTransfers", "insSetlReports", "healthChecks");
    }

    @After
    public void restoreSeed() {
        AppDriver.closeAll();
        restore.run();
    }

    /** Opens a hub tile's list and asks it for a new form, as the list's "新增" menu item does. */
    private static <T extends Activity> T newForm(Activity hub, int tile, Class<? extends Activity> list, Class<T> form) {
        tap(hub, tile);
        Activity records = AppDriver.follow(hub, list);
        tap(records, android.view.Menu.FIRST);
        return AppDriver.follow(records, form);
    }

    /** Back from the form, the hub tile's list opened again and its last record touched: the form that it reopens. */
    private static <T extends Activity> T reopen(Activity form, Activity hub, int tile, Class<? extends Activity> list, Class<T> type) {
        form.onBackPressed();
        tap(hub, tile);
        Activity records = AppDriver.follow(hub, list);
        RecyclerView rows = (RecyclerView) records.findViewById(R.id.recylerview);
        await(() -> rows.getChildCount() > 0);
        AppDriver.tap(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.fl_formNo));
        return AppDriver.follow(records, type);
    }

    private static void tap(Activity activity, int id) {
        AppDriver.scrolledTap(activity.findViewById(id));
    }

    /** Taps the view and picks the item from the list dialog it opens, once its options have loaded. */
    private static void choose(Activity activity, int id, String item) {
        await(() -> {
            tap(activity, id);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ListAdapter items = dialog == null || dialog.getListView() == null ? null : dialog.getListView().getAdapter();
            for (int i = 0; items != null && i < items.getCount(); i++)
                if (item.equals(items.getItem(i))) {
                    shadowOf(Looper.getMainLooper()).idle(); // the dialog lays out its rows
                    AppDriver.tap(dialog.getListView().getChildAt(i));
                    return true;
                }
            if (dialog != null)
                dialog.dismiss();
            return false;
        });
    }

    /** Picks a photo as a user does (the list's add cell, 从相册选择; the picker app's answer handed back), and waits for its upload. */
    private static void attach(FragmentActivity form, int list) throws Exception {
        RecyclerView files = (RecyclerView) form.findViewById(list);
        AppDriver.pickPhotos(form, files.getChildAt(0).findViewById(R.id.iv_adapter_img), AppDriver.picture().getPath());
        await(() -> files.getAdapter().getItemCount() == 2);
    }

    /** Hands a signature back from the sign screen that the activity opened. */
    private static void sign(Activity activity) throws Exception {
        Intent[] next = new Intent[1]; // the screens opened earlier (a list opening its form) come first
        await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            next[0] = started == null ? null : started.intent;
            return next[0] != null && SignNameActivity.class.getName().equals(next[0].getComponent().getClassName());
        });
        Intent sign = next[0];
        shadowOf(activity).receiveResult(sign, Activity.RESULT_OK, new Intent().putExtra("SignNameFile", AppDriver.picture()));
    }

    /** 保存 and 提交 show once each: the form's own, which answer a touch. */
    private static void assertOneSaveAndSubmit(Activity form) {
        List<String> shown = AppDriver.texts(form.getWindow().getDecorView());
        assertEquals(List.of(1, 1), List.of(Collections.frequency(shown, "保存"), Collections.frequency(shown, "提交")));
    }

    /** Picks the withdrawal's bank (its card number comes from the server), adds a photo and saves; the record the server stored. */
    private static JSONObject saveWithBankAndPhoto(FundApplyActivity form) throws Exception {
        choose(form, R.id.bank_name_0b16, "工商银行");
        await(() -> "6222020200112233".equals(((TextView) form.findViewById(R.id.bank_card_no_0b18)).getText().toString()));
        attach(form, R.id.upload_image_02cc);
        tap(form, R.id.bao_cun);
        return stored("fundWithdrawals");
    }

    private static JSONObject stored(String collection) {
        List<JSONObject>[] mine = new List[1];
        await(() -> !(mine[0] = StandInServer.store().find(collection, o -> "A0001".equals(o.getString("empNo"))
                && "0".equals(o.getString("status")))).isEmpty());
        return mine[0].get(mine[0].size() - 1);
    }


    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView)
            into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** Each insurance tab is named by the dictionary, and the record shows its month of arrival. */
    @Test
    public void insuranceShowsTheEmployeesRecord() {
        InsuranceActivity activity = AppDriver.openMenu("M0029", InsuranceActivity.class);
        await(() -> texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString().contains("P0001"));
        assertEquals(List.of("养老保险", "生育保险", "失业保险", "医疗保险", "住房公积金"), texts(activity.findViewById(R.id.insurance_tabs), new ArrayList<>()));
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString().contains("到账月份：2026-11"));
    }

    /** The hub (M0031) opens, and its fund-withdrawal entry opens its record list with the stored record. */
    @Test
    public void hubOpensTheFundWithdrawalList() {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        tap(hub, R.id.fun_draw);
        FundApplyListActivity activity = AppDriver.follow(hub, FundApplyListActivity.class);
        await(() -> AppDriver.texts(activity.getWindow().getDecorView()).contains("FW0077"));
        assertTrue(AppDriver.texts(activity.getWindow().getDecorView()).contains("金额： 5000"));
    }

    /** The hub refuses a resigned employee the insurance forms. */
    @Test
    public void hubRefusesAResignedEmployee() {
        StandInServer.store().first("employees", "userNo", "A0001").put("isLeave", "Y"); // as the server holds a resigned employee
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        tap(hub, R.id.med_ins_reim);
        assertEquals("离职员工无此权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    /** A new housing-fund withdrawal, with its reason (no rent or marriage rows for 购房支取), bank, card and a photo, is saved, then signed and submitted. */
    @Test
    public void fundWithdrawalIsSavedAndSubmitted() throws Exception {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        FundApplyActivity form = newForm(hub, R.id.fun_draw, FundApplyListActivity.class, FundApplyActivity.class);
        choose(form, R.id.drew_reason, "购房支取");
        for (int rent : new int[]{R.id.rent_contract_date_0b0e, R.id.rent_start_date_0b10, R.id.rent_end_date_0b12, R.id.rent_amount_0b14, R.id.detail_hunyinqingkuang})
            assertFalse(form.findViewById(rent).isShown()); // the rent and marriage rows are for 租房支取 alone
        JSONObject saved = saveWithBankAndPhoto(form);
        assertEquals("B", saved.getString("drewReason"));
        assertEquals("01", saved.getString("bankName"));
        assertEquals("6222020200112233", saved.getString("bankCardNo"));
        assertEquals("王小明", saved.getString("bankCardOwner"));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())); // the form holds the saved id, so submit sends it
        tap(form, R.id.submit_btn_0510);
        sign(form);
        await(() -> "1".equals(saved.getString("status")));
        assertTrue(StandInServer.store().file(saved.getString("signFile")) != null);
    }

    /** A 租房支取 (its 婚姻情况 row shown, a start date picked, 合同租金 typed) is saved, and its list row shows its 类型; the form has one 保存/提交 pair. */
    @Test
    public void rentWithdrawalIsSavedAndListedWithItsType() throws Exception {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        FundApplyActivity form = newForm(hub, R.id.fun_draw, FundApplyListActivity.class, FundApplyActivity.class);
        assertOneSaveAndSubmit(form);
        assertFalse(form.findViewById(R.id.detail_hunyinqingkuang).isShown());
        choose(form, R.id.drew_reason, "租房支取");
        assertTrue(form.findViewById(R.id.detail_hunyinqingkuang).isShown());
        assertFalse(form.findViewById(R.id.detail_peiouname).isShown()); // the partner rows are for 已婚
        choose(form, R.id.detail_hunyinqingkuang, "已婚");
        assertTrue(form.findViewById(R.id.detail_peiouname).isShown());
        tap(form, R.id.rent_start_date_0b10);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(Year.now().getValue() - 1, 2, 1);
        AppDriver.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(form, R.id.rent_amount_0b14); // the keyboard types into the field that the touch focused
        form.getWindow().getDecorView().findFocus().onCreateInputConnection(new EditorInfo()).commitText("1500", 1);
        JSONObject saved = saveWithBankAndPhoto(form);
        assertEquals("A", saved.getString("drewReason"));
        assertEquals(1500, saved.getIntValue("rentAmount"));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        form.onBackPressed();
        tap(hub, R.id.fun_draw);
        FundApplyListActivity list = AppDriver.follow(hub, FundApplyListActivity.class);
        await(() -> AppDriver.texts(list.getWindow().getDecorView()).contains(saved.getString("formNo")));
        assertTrue(AppDriver.texts(list.getWindow().getDecorView()).contains("类型： 租房支取"));
    }

    /** A withdrawal without a reason is refused on the screen and nothing is sent. */
    @Test
    public void fundWithdrawalWithoutReasonIsRefused() {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        FundApplyActivity form = newForm(hub, R.id.fun_draw, FundApplyListActivity.class, FundApplyActivity.class);
        AppDriver.awaitRequests();
        assertEquals(List.of(), AppDriver.wordless(form.getWindow().getDecorView())); // each row shows its word
        int stored = StandInServer.store().list("fundWithdrawals").size();
        tap(form, R.id.bao_cun);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView(), new ArrayList<>()).toString().contains("支取原因不能为空"));
        assertEquals(stored, StandInServer.store().list("fundWithdrawals").size());
    }

    /** A maternity reimbursement, naming a closed filing, is saved on the server. */
    @Test
    public void maternityReimbursementIsSaved() {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        InsuReimburseActivity form = newForm(hub, R.id.mat_ins_reim, InsuReimburseListActivity.class, InsuReimburseActivity.class);
        AppDriver.awaitRequests();
        assertEquals(List.of(), AppDriver.wordless(form.getWindow().getDecorView())); // each row shows its word
        choose(form, R.id.treat_reason, "顺产");
        choose(form, R.id.report_no, "BA0501-生育备案");
        ((EditText) form.findViewById(R.id.treat_hospital)).setText("郑州市妇幼保健院");
        tap(form, R.id.insureimb_files_save);
        JSONObject saved = stored("insSettlements");
        assertEquals("B", saved.getString("insuranceType"));
        assertEquals("A", saved.getString("treatReason"));
        assertEquals("BA0501", saved.getString("reportNo"));
        assertEquals("郑州市妇幼保健院", saved.getString("treatHospital"));
    }

    /** The medical reason picker, open when the screen turns, closes on the turned screen; opened again there, its pick fills the reason. */
    @Test
    public void reasonPickerOpenWhenTheScreenTurnsOpensAgain() {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        InsuReimburseActivity form = newForm(hub, R.id.med_ins_reim, InsuReimburseListActivity.class, InsuReimburseActivity.class);
        AppDriver.awaitRequests();
        tap(form, R.id.treat_reason);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog opened = ShadowDialog.getLatestDialog();
        assertTrue(opened.isShowing() && opened.findViewById(R.id.first_spinner) != null);
        form.recreate(); // the screen turned: the system makes it again, with the picker it showed
        shadowOf(Looper.getMainLooper()).idle();
        Activity turned = ((CrashApplication) form.getApplication()).getActivityStack().lastElement();
        assertTrue(turned instanceof InsuReimburseActivity && turned != form);
        for (Dialog shown : ShadowDialog.getShownDialogs()) // no picker stays on the turned screen
            assertFalse(shown.isShowing() && shown.findViewById(R.id.first_spinner) != null);
        AppDriver.awaitRequests();
        tap(turned, R.id.treat_reason);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing() && picker.findViewById(R.id.first_spinner) != null);
        AppDriver.tap(picker.findViewById(R.id.second_spinner));
        ListView rows = shadowOf(form.getApplication()).getLatestListPopupWindow().getListView();
        AppDriver.tap(rows.getChildAt(1));
        assertEquals("急诊", ((TextView) turned.findViewById(R.id.treat_reason)).getText().toString());
        assertFalse(picker.isShowing());
    }

    /** Swiped to the end of the medical reimbursement records, a record with no hospital or way of treatment shows none. */
    @Test
    public void reimbursementRowShowsOnlyItsOwnLines() {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        tap(hub, R.id.med_ins_reim);
        InsuReimburseListActivity list = AppDriver.follow(hub, InsuReimburseListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recylerview);
        await(() -> rows.getChildCount() > 0);
        await(() -> { // swiped down to the list's end: its last rows take the views of the first
            rows.scrollBy(0, rows.getHeight());
            return !rows.canScrollVertically(1);
        });
        assertEquals(List.of("报销金额： 230", "BX0610", "申请日期：2026-11-20", "签核中"), AppDriver.texts(rows.getChildAt(rows.getChildCount() - 1)));
    }

    /** A pension transfer in, from a named institution and with a photo, is saved on the server. */
    @Test
    public void pensionTransferIsSaved() throws Exception {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        InsuranceTransferActivity form = newForm(hub, R.id.end_ins_trans, InsuranceTransferListActivity.class, InsuranceTransferActivity.class);
        AppDriver.awaitRequests();
        assertEquals(List.of(), AppDriver.wordless(form.getWindow().getDecorView())); // each row shows its word
        assertFalse(form.findViewById(R.id.institution_from).isShown() || form.findViewById(R.id.reject_reason_05ac).isShown()); // a new form: no type chosen, nothing rejected
        choose(form, R.id.transfer_type, "转入");
        assertTrue(form.findViewById(R.id.institution_from).isShown()); // 转入 asks where from
        ((EditText) form.findViewById(R.id.institution_from)).setText("北京市社保中心");
        attach(form, R.id.upload_image_02cc);
        tap(form, R.id.bao_cun);
        JSONObject saved = stored("insTransfers");
        assertEquals("A", saved.getString("insuranceType"));
        assertEquals("2", saved.getString("transferType"));
        assertEquals("北京市社保中心", saved.getString("institutionFrom"));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())); // the form has taken the save's answer before it closes
        InsuranceTransferActivity reopened = reopen(form, hub, R.id.end_ins_trans, InsuranceTransferListActivity.class, InsuranceTransferActivity.class);
        assertEquals("转入", ((TextView) reopened.findViewById(R.id.transfer_type)).getText().toString());
    }

    /** A 转入 with a photo but no 转出机构名称 is refused on the screen and nothing is sent; the form, left, closes cleanly. */
    @Test
    public void transferInWithoutInstitutionIsRefused() throws Exception {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        InsuranceTransferActivity form = newForm(hub, R.id.end_ins_trans, InsuranceTransferListActivity.class, InsuranceTransferActivity.class);
        choose(form, R.id.transfer_type, "转入");
        attach(form, R.id.upload_image_02cc);
        int stored = StandInServer.store().list("insTransfers").size();
        tap(form, R.id.bao_cun);
        AppDriver.awaitRequests();
        assertEquals("转出机构名称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, StandInServer.store().list("insTransfers").size());
        form.onBackPressed();
        AppDriver.closeAll(); // the system destroys the closed form
    }

    /** A new work-injury filing shows no 驳回原因; with hospital, the time picked on the wheels, injured part and a photo, is saved on the server. */
    @Test
    public void workInjuryFilingIsSaved() throws Exception {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        ReimburseArchiveActivity form = newForm(hub, R.id.ind_ins_rec, ReimburseArchiveListActivity.class, ReimburseArchiveActivity.class);
        AppDriver.awaitRequests();
        assertEquals(List.of(), AppDriver.wordless(form.getWindow().getDecorView())); // each row shows its word
        assertOneSaveAndSubmit(form);
        assertFalse(form.findViewById(R.id.rei_reject_reason_0b60).isShown()); // no 驳回原因 on a new filing
        assertFalse(form.findViewById(R.id.rei_submit_btn_0b63).isEnabled()); // 提交 waits for a save
        choose(form, R.id.rei_report_types_0b55, "工伤备案");
        choose(form, R.id.select_report_hospital_btn_0b5b, "郑州市第一人民医院");
        tap(form, R.id.injured_time_0b40);
        AlertDialog wheels = ShadowAlertDialog.getLatestAlertDialog();
        String year = String.valueOf(java.time.LocalDate.now().getYear());
        assertEquals(year, ((WheelView) wheels.findViewById(R.id.year)).getCurrentItemValue()); // opens on today
        ((WheelView) wheels.findViewById(R.id.month)).setCurrentItem(2);
        ((WheelView) wheels.findViewById(R.id.day)).setCurrentItem(4);
        ((WheelView) wheels.findViewById(R.id.hour)).setCurrentItem(14);
        ((WheelView) wheels.findViewById(R.id.minute)).setCurrentItem(20);
        AppDriver.tap(wheels.getButton(Dialog.BUTTON_POSITIVE));
        ((EditText) form.findViewById(R.id.injured_part_083d)).setText("手部");
        attach(form, R.id.upload_image_00d8);
        tap(form, R.id.save_btn_0b62);
        JSONObject saved = stored("insSetlReports");
        assertEquals("E", saved.getString("insuranceType"));
        assertEquals("A", saved.getString("reportType"));
        assertEquals("郑州市第一人民医院", saved.getString("reportHospital"));
        assertEquals("手部", saved.getString("injuredPart"));
        assertEquals(year + "-03-05T14:20:00", saved.getString("injuredTime"));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        ReimburseArchiveActivity reopened = reopen(form, hub, R.id.ind_ins_rec, ReimburseArchiveListActivity.class, ReimburseArchiveActivity.class);
        assertEquals("工伤备案", ((TextView) reopened.findViewById(R.id.rei_report_types_0b55)).getText().toString());
        assertEquals(saved.getString("reportNo"), ((TextView) reopened.findViewById(R.id.rei_form_no_0b53)).getText().toString());
    }

    /** The hub's work-injury filing list, its row of the refused filing GS0502 (its number shown with no key) touched: the form it opens. */
    private static ReimburseArchiveActivity openRefusedFiling(Activity hub) {
        tap(hub, R.id.ind_ins_rec);
        ReimburseArchiveListActivity list = AppDriver.follow(hub, ReimburseArchiveListActivity.class);
        await(() -> AppDriver.texts(list.getWindow().getDecorView()).contains("GS0502"));
        assertFalse(AppDriver.texts(list.getWindow().getDecorView()).toString().contains("reportNo"));
        AppDriver.tap(((RecyclerView) list.findViewById(R.id.recylerview)).getChildAt(0).findViewById(R.id.fl_formNo));
        return AppDriver.follow(list, ReimburseArchiveActivity.class);
    }

    /** The refused filing (its row shows its number, no key), its injured part edited and saved, stays one record; reopened it shows the edit, and 提交 sends it. */
    @Test
    public void refusedWorkInjuryFilingIsSavedInPlace() {
        SocialSecurityIndexActivity hub = AppDriver.openMenu("M0031", SocialSecurityIndexActivity.class);
        ReimburseArchiveActivity form = openRefusedFiling(hub);
        AppDriver.awaitRequests(); // its photo is listed
        ((EditText) form.findViewById(R.id.injured_part_083d)).setText("腿部");
        tap(form, R.id.save_btn_0b62);
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        form.onBackPressed();
        ReimburseArchiveActivity reopened = openRefusedFiling(hub);
        AppDriver.awaitRequests(); // its rows filled, so 提交 stays where it is touched
        assertEquals("腿部", ((TextView) reopened.findViewById(R.id.injured_part_083d)).getText().toString());
        List<JSONObject> filings = StandInServer.store().find("insSetlReports", o -> "E".equals(o.getString("insuranceType")));
        assertEquals(1, filings.size()); // the edit landed on the filing, not on a copy
        assertEquals("腿部", filings.get(0).getString("injuredPart"));
        tap(reopened, R.id.rei_submit_btn_0b63);
        await(() -> "1".equals(filings.get(0).getString("status")));
    }

    /** This year's health-check result is shown, and signing it off stores the signature on the server. */
    @Test
    public void healthCheckResultIsSignedOff() throws Exception {
        JSONObject check = JSONObject.parseObject("{\"dateId\":\"HC9001\",\"verNo\":\"1\",\"empNo\":\"A0001\",\"empName\":\"王小明\","
                + "\"detype\":\"年度体检\",\"deitem\":\"血压\",\"deresult\":\"血压偏高\",\"demanage\":\"定期复查\"}");
        check.put("dedate", Year.now() + "-03-15");
        StandInServer.store().list("healthChecks").add(check);
        // started directly: no tile opens it, only a web page's script (JsBridge "jiankangtijian") or a notice of a kind the seed has none of
        HealthCheckResultActivity activity = Robolectric.buildActivity(HealthCheckResultActivity.class).setup().get();
        await(() -> texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("血压偏高"));
        tap(activity, R.id.hc_detail_sign_but);
        sign(activity);
        await(() -> "Y".equals(check.getString("signStatus")));
        assertTrue(StandInServer.store().file(check.getString("signFile")) != null);
    }
}
