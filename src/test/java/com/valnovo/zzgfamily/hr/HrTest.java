package com.valnovo.zzgfamily.hr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.DisReportDetailActivity;
import com.valnovo.zzgfamily.activity.DisReportPubActivity;
import com.valnovo.zzgfamily.activity.DormitoryActivity;
import com.valnovo.zzgfamily.activity.EducationScoreActivity;
import com.valnovo.zzgfamily.activity.InReApplyJobActivity;
import com.valnovo.zzgfamily.activity.InReJobsDetailsActivity;
import com.valnovo.zzgfamily.activity.InReJobsListActivity;
import com.valnovo.zzgfamily.activity.InReMattersActivity;
import com.valnovo.zzgfamily.activity.PersonBaseInfosActivity;
import com.valnovo.zzgfamily.activity.PersonContactInfosActivity;
import com.valnovo.zzgfamily.activity.PersonInfoActivity;
import com.valnovo.zzgfamily.activity.PersonInfoDetailActivity;
import com.valnovo.zzgfamily.activity.ProveOpenActivity;
import com.valnovo.zzgfamily.activity.ProveOpenDetailActivity;
import com.valnovo.zzgfamily.activity.DianziQianheActivity;
import com.valnovo.zzgfamily.activity.DianziQianheJinduActivity;
import com.valnovo.zzgfamily.activity.PersonDegreeInfosActivity;
import com.valnovo.zzgfamily.activity.PersonMarrayInfosActivity;
import com.valnovo.zzgfamily.activity.PersonTelephoneInfosActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMainTextActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeCommentActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeSecondCommentActivity;
import com.valnovo.zzgfamily.main.employeService.activity.IwantContributeActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMineActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeRankActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeSearchActivity;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeIndexActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.util.LoginUserStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static com.valnovo.zzgfamily.AppDriver.await;
import static com.valnovo.zzgfamily.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal-data hub and its change forms, certificates, recruitment and recommendation, scores, notices, dormitory, e-sign, contributions, web forms. */
@RunWith(RobolectricTestRunner.class)
public class HrTest {
    /**
     * Set by logIn from AppDriver.keep over the store collections these tests add to or change,
     * and run by restoreSeed after each test. Collections not named there, such as "employees",
     * are not covered by it, so a test that changes one of them has to put it back itself.
     */
    private Runnable restore;

    /**
     * Runs before every test. The server must be started before its token table is filled. The
     * same token is then written under the app's token key, so the app's requests carry a token
     * that the server maps to A0001. The login user saved through LoginUserStore gives the screens
     * their local copy of the employee: user type "A", with user number and employee number both
     * A0001.
     */
    @Before
    public void logIn() {
        StandInServer.start();
        StandInServer.store().tokens().put("hr-test", "A0001");
        // commit() writes the preference synchronously, so the token is in place before the first
        // activity is built. apply() would only queue the write.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.valnovo.zzgfamily.activity.token_mob", "hr-test").commit();
        LoginUser user = new LoginUser();
        user.setUserNo("A0001");
        user.setEmpNo("A0001");
        user.setEmpName("王小明");
        user.setUserType("A");
        LoginUserStore.saveLoginUser(RuntimeEnvironment.getApplication(), user);
        // The names are store collections that the tests below grow or edit: applications,
        // comments, praises, workflow orders, recruitments, signatures and attachments.
        restore = AppDriver.keep("certificateApplies", "jobRecommends", "personApplies", "contributeUserInfos",
                "contMessages", "contributePraises", "wfOrders", "jobRecruits", "empSignatures", "affixes");
    }

    /**
     * Runs after every test, even a failed one, so records a test added or changed do not reach
     * the next test.
     */
    @After
    public void restoreSeed() {
        restore.run();
    }


    /**
     * Waits until the from activity has asked to start another activity, takes that intent and
     * checks that it targets the expected class. It then builds the target with the same intent
     * and takes it through setup, so its views and its first requests start.
     * getNextStartedActivity removes the intent from the queue, so a second follow on the same
     * activity sees only an activity started after the first one.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Peek leaves the intent queued while the wait polls, so the get on the next line still
        // finds it.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // A mismatch fails here, with both class names in the message. Without this check the test
        // would go on with the wrong screen.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Throws if the id is not on the screen or is not a TextView. The tests use it only on labels
     * and fields that always exist.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first shown view with the id whose texts include the text. */
    private static View withText(View view, int id, String text) {
        // Depth-first search in child order. A view matches on its own id together with
        // texts(view), the texts AppDriver gathers under it. The match is checked before
        // visibility, so a view that matches is returned even when it is hidden.
        if (view.getId() == id && texts(view).contains(text))
            return view;
        // Only visible groups are searched below, so rows inside gone or invisible containers are
        // never returned. The method gives null when nothing matches.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Returns the data adapter of a pull-to-refresh list. When the ListView has header or footer
     * views it wraps its adapter in a HeaderViewListAdapter, and that count includes those views.
     * Unwrapping gives the count of data rows only: with one record and one header the wrapper
     * counts 2, the wrapped adapter 1.
     */
    private static ListAdapter rows(Activity activity, int pullListId) {
        ListAdapter adapter = ((PullToRefreshListView) activity.findViewById(pullListId)).getRefreshableView().getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /**
     * Sets the text directly, with no key events. TextWatchers still fire on setText, so a form
     * that enables its buttons from a watcher reacts as it would to typing.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The hub lists the applications; a contact change is saved as a new one; the identity form opens from the hub. */
    @Test
    public void personalDataHubListsApplicationsAndSavesAContactChange() {
        // M0022 opens the personal-data hub. The wait for "PI7101", the seeded application's
        // number, shows that the hub has loaded its list before its menu is used.
        PersonInfoActivity hub = AppDriver.openMenu("M0022", PersonInfoActivity.class);
        await(() -> texts(hub.getWindow().getDecorView()).contains("PI7101"));
        AppDriver.tapMenuItem(hub, "新增");
        // "新增" on the hub opens the picker of change kinds. The picker stays alive behind the
        // contact form, and the end of the test uses it again.
        PersonInfoDetailActivity picker = follow(hub, PersonInfoDetailActivity.class);
        AppDriver.tap(picker.findViewById(R.id.person_info_contact));
        PersonContactInfosActivity contact = follow(picker, PersonContactInfosActivity.class);
        View qq = contact.findViewById(R.id.person_contact_qq_no);
        View save = contact.findViewById(R.id.savePersonInfo);
        // Waits for the employee number to show, so the form has its current values before
        // anything is edited. Until a row is changed, save stays off.
        await(() -> texts(contact.getWindow().getDecorView()).contains("A0001"));
        assertFalse(save.isEnabled());
        // The row's action icon opens the row for editing. The new value then goes into the row's
        // own editText, and save turns on.
        AppDriver.scrolledTap(qq.findViewById(R.id.actionIcon));
        ((TextView) qq.findViewById(R.id.editText)).setText("12345678");
        assertTrue(save.isEnabled());
        AppDriver.scrolledTap(save);
        // The store is seeded with one application, so a count of 2 means this save added one, at
        // index 1. Status "0" is the saved state; status "1" is the state after the submit below.
        await(() -> StandInServer.store().list("personApplies").size() == 2);
        JSONObject saved = StandInServer.store().list("personApplies").get(1);
        assertEquals("12345678", saved.getJSONArray("changeFields").getJSONObject(0).getString("currentValue"));
        assertEquals("0", saved.getString("personalInfoApplStatus"));
        await(() -> contact.findViewById(R.id.collPersonInfo).isEnabled());
        AppDriver.scrolledTap(contact.findViewById(R.id.collPersonInfo));
        await(() -> "1".equals(saved.getString("personalInfoApplStatus")));

        // The picker's first started intent has already been taken by the contact follow, so this
        // follow sees only the identity form that this tap opens.
        AppDriver.tap(picker.findViewById(R.id.person_info_base));
        follow(picker, PersonBaseInfosActivity.class);
    }

    /** A certificate of the chosen type is applied for; saving waits for a type and a reason. */
    @Test
    public void certificateIsAppliedForWithTypeAndReason() {
        // M0021 lists the certificate applications, and one is seeded. Waiting for that row makes
        // sure the list has loaded before "新增" is used.
        ProveOpenActivity list = AppDriver.openMenu("M0021", ProveOpenActivity.class);
        await(() -> rows(list, R.id.proveOpenListView).getCount() == 1);
        AppDriver.tapMenuItem(list, "新增");
        ProveOpenDetailActivity form = follow(list, ProveOpenDetailActivity.class);
        // The form shows the employee as "number - name" once its employee query is answered. Save
        // stays off until a type and a reason are given.
        await(() -> text(form, R.id.prove_employee_name).equals("A0001 - 王小明"));
        assertFalse(form.findViewById(R.id.prove_save).isEnabled());
        // The certificate types load from the server. Each try taps the field again, which opens a
        // fresh dialog, until the latest dialog lists 3 choices, so the pick below is not made
        // from an empty list.
        await(() -> {
            AppDriver.tap(form.findViewById(R.id.prove_certificate_type));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.getListView().getAdapter().getCount() == 3;
        });
        // The second choice in the list is shown as 在职证明 and stored as type code "2". Position 1
        // maps to code "2" in this seed.
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        assertEquals("在职证明", text(form, R.id.prove_certificate_type));
        type(form, R.id.prove_reason, "办理签证");
        AppDriver.tap(form.findViewById(R.id.prove_save));
        // One seeded application plus this save gives 2 records, and the new one is at index 1.
        await(() -> StandInServer.store().list("certificateApplies").size() == 2);
        JSONObject saved = StandInServer.store().list("certificateApplies").get(1);
        assertEquals("2", saved.getString("certificateType"));
        assertEquals("办理签证", saved.getString("certificateReason"));
        // The number given on save starts with ZM. It reaches the form only after the server
        // answers, so the test waits for it.
        await(() -> text(form, R.id.prove_form_no).startsWith("ZM"));
    }

    /** A saved application edited and saved again keeps its marriage condition. */
    @Test
    public void editingACertificateKeepsItsMarriageCondition() {
        ProveOpenActivity list = AppDriver.openMenu("M0021", ProveOpenActivity.class);
        // The pull-to-refresh wrapper holds a plain ListView. Row views are taken from that
        // ListView, while the count comes from rows(), which ignores header views.
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.proveOpenListView)).getRefreshableView();
        await(() -> rows(list, R.id.proveOpenListView).getCount() == 1);
        // Robolectric does not lay out list rows by itself. populateItems builds them, so
        // getChildAt returns real row views, and the first data row comes right after the header
        // views.
        shadowOf(rows).populateItems();
        AppDriver.tap(rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.lp_formno));
        ProveOpenDetailActivity form = follow(list, ProveOpenDetailActivity.class);
        // "编辑" makes the saved application editable. Only the reason changes, so the test checks
        // that the fields left alone still reach the server with their seeded values.
        AppDriver.tapMenuItem(form, "编辑");
        type(form, R.id.prove_reason, "办理护照");
        AppDriver.tap(form.findViewById(R.id.prove_save));
        // The edit updates the seeded record at index 0 and adds none. The wait reads it from the
        // store, so the new reason shows that the save has arrived.
        await(() -> "办理护照".equals(StandInServer.store().list("certificateApplies").get(0).getString("certificateReason")));
        assertEquals("已婚", StandInServer.store().list("certificateApplies").get(0).getString("marryCondition"));
    }

    /** A saved income certificate edited and saved again, with no choice picked anew, keeps its income, stamp and receiver. */
    @Test
    public void editingACertificateKeepsItsIncomeStampAndReceiver() {
        ProveOpenActivity list = AppDriver.openMenu("M0021", ProveOpenActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.proveOpenListView)).getRefreshableView();
        await(() -> rows(list, R.id.proveOpenListView).getCount() == 1);
        shadowOf(rows).populateItems();
        AppDriver.tap(rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.lp_formno));
        ProveOpenDetailActivity form = follow(list, ProveOpenDetailActivity.class);
        AppDriver.tapMenuItem(form, "编辑");
        type(form, R.id.prove_reason, "办理贷款");
        AppDriver.tap(form.findViewById(R.id.prove_save));
        // Fetched before the save has arrived. The wait still sees it, because the edit changes
        // this stored object in place.
        JSONObject saved = StandInServer.store().list("certificateApplies").get(0);
        await(() -> "办理贷款".equals(saved.getString("certificateReason")));
        // These are the seeded income, stamp and receiver codes. They must survive a save in which
        // none of their pickers was opened again.
        assertEquals("I1", saved.getString("incomeInterval"));
        assertEquals("S1", saved.getString("stampType"));
        assertEquals("1", saved.getString("receiverType"));
    }

    /** Only drafts and rejected applications can be deleted, from their row. */
    @Test
    public void onlyADraftCertificateCanBeDeleted() {
        // A deep copy made through the JSON text, so changes to it leave the seeded record alone.
        // The copy gets its own id and form number and status "1", a state that is not a draft.
        JSONObject confirmed = JSONObject.parseObject(StandInServer.store().list("certificateApplies").get(0).toJSONString());
        confirmed.put("certificateApplyBId", 7202);
        confirmed.put("certificateFormNo", "ZM7202");
        confirmed.put("certificateApplyStatus", "1");
        StandInServer.store().list("certificateApplies").add(confirmed);
        ProveOpenActivity list = AppDriver.openMenu("M0021", ProveOpenActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.proveOpenListView)).getRefreshableView();
        // Two records, the seeded draft first and the confirmed copy second, in store order.
        await(() -> rows(list, R.id.proveOpenListView).getCount() == 2);
        shadowOf(rows).populateItems();
        View draftRow = rows.getChildAt(rows.getHeaderViewsCount());
        View confirmedRow = rows.getChildAt(rows.getHeaderViewsCount() + 1);
        // The delete control is gone on the row whose status is "1", so that application cannot be
        // deleted from the list.
        assertEquals(View.GONE, confirmedRow.findViewById(R.id.lp_delete).getVisibility());
        AppDriver.tap(draftRow.findViewById(R.id.lp_delete));
        // In this confirmation dialog the negative button is the one that carries out the delete,
        // as this test relies on.
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        await(() -> rows(list, R.id.proveOpenListView).getCount() == 1);
        // 7201 is the seeded draft's id, so null here means the server removed that record.
        assertEquals(null, StandInServer.store().first("certificateApplies", "certificateApplyBId", 7201));
    }

    /** From the menu's notes to its open jobs, once the job of that name is listed. */
    private static InReJobsListActivity jobs(String menu, String listed) {
        // The menu opens a notes screen. Its jobs link leads to the job list, and the wait for the
        // given job name makes sure the list has its first page before rows are used.
        InReMattersActivity notes = AppDriver.openMenu(menu, InReMattersActivity.class);
        AppDriver.tap(notes.findViewById(R.id.in_re_matters_jobs));
        InReJobsListActivity jobs = follow(notes, InReJobsListActivity.class);
        await(() -> texts(jobs.getWindow().getDecorView()).contains(listed));
        return jobs;
    }

    /** The first listed job's details. */
    private static InReJobsDetailsActivity firstJob(InReJobsListActivity jobs) {
        // Child 0 is the first row laid out, so it is the first job only while the list is
        // scrolled to the top.
        android.support.v7.widget.RecyclerView recycler = (android.support.v7.widget.RecyclerView) jobs.findViewById(R.id.injob_rec);
        AppDriver.tap(recycler.getChildAt(0));
        return follow(jobs, InReJobsDetailsActivity.class);
    }

    /** With the second page of jobs loaded (a scroll to the end), a touch on the first row opens that row's job. */
    @Test
    public void firstJobOpensAfterTheSecondPageLoads() {
        // Adds 20 copies of job 7601 so the list needs more than one page. With i = 1 the copy
        // gets id 7701 and name 岗位1; with i = 20 it gets 7720 and 岗位20. clone() keeps the seeded
        // job unchanged, and fluentPut returns the copy so the calls chain.
        for (int i = 1; i <= 20; i++)
            StandInServer.store().list("jobInfos").add(StandInServer.store().first("jobInfos", "jobInfoId", 7601).clone()
                    .fluentPut("jobInfoId", 7700 + i).fluentPut("jobName", "岗位" + i));
        InReJobsListActivity jobs = jobs("M0024", "工艺工程师");
        android.support.v7.widget.RecyclerView recycler = (android.support.v7.widget.RecyclerView) jobs.findViewById(R.id.injob_rec);
        // Scrolls down by half the list's height on each try until 岗位20 is on screen. Reaching the
        // end is what makes the list load its next page.
        await(() -> {
            recycler.scrollBy(0, recycler.getHeight() / 2);
            return texts(recycler).contains("岗位20");
        });
        // Scrolls back up until the list can go no higher, so child 0 is once again the first job.
        while (recycler.canScrollVertically(-1))
            recycler.scrollBy(0, -recycler.getHeight() / 2);
        AppDriver.awaitRequests(); // the list's last answer in: its rows laid out again
        InReJobsDetailsActivity details = firstJob(jobs);
        assertEquals("工艺工程师", text(details, R.id.jobs_detail_name));
    }

    /** From the recommendation notes to the open jobs, then a recommendation saved and submitted. */
    @Test
    public void jobIsRecommendedFromTheJobsList() {
        // M0024 is the recommendation menu, and its first job is expected to be the seeded 工艺工程师.
        InReJobsDetailsActivity details = firstJob(jobs("M0024", "工艺工程师"));
        assertEquals("工艺工程师", text(details, R.id.jobs_detail_name));
        AppDriver.tap(details.findViewById(R.id.jobs_detail_apply));
        InReApplyJobActivity form = follow(details, InReApplyJobActivity.class);

        // Saving the empty form shows a dialog asking for the applicant's name, and nothing is
        // stored.
        AppDriver.scrolledTap(form.findViewById(R.id.reapply_save));
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .stream().anyMatch(t -> t.contains("请输入应聘人姓名")));
        // The save button is off while the refused save is handled. The next save must wait until
        // it is back on.
        await(() -> form.findViewById(R.id.reapply_save).isEnabled());

        type(form, R.id.reapply_name, "张三");
        type(form, R.id.reapply_telephone, "13900000000");
        AppDriver.scrolledTap(form.findViewById(R.id.reapply_save));
        // The recommendation collection starts empty, so the first record is this save.
        await(() -> !StandInServer.store().list("jobRecommends").isEmpty());
        JSONObject saved = StandInServer.store().list("jobRecommends").get(0);
        assertEquals("张三", saved.getString("applicantName"));
        // getString gives the job id as text, whatever type it has in the store.
        assertEquals("7601", saved.getString("jobInfoId"));
        // The form shows the number that the server gave the stored record, which proves the form
        // took in the save's answer.
        await(() -> text(form, R.id.reapply_form_no).equals(saved.getString("formNo")));
        await(() -> form.findViewById(R.id.reapply_submit).isEnabled());
        AppDriver.scrolledTap(form.findViewById(R.id.reapply_submit));
        // Status "1" is the submitted state. The form closes itself after the submit.
        await(() -> "1".equals(saved.getString("status")) && form.isFinishing());
    }

    /** An empty date of the recommendation opens its picker on this month; the day turned alone gives a day of this month. */
    @Test
    public void emptyDateOpensItsPickerOnThisMonth() {
        InReJobsDetailsActivity details = firstJob(jobs("M0024", "工艺工程师"));
        AppDriver.tap(details.findViewById(R.id.jobs_detail_apply));
        InReApplyJobActivity form = follow(details, InReApplyJobActivity.class);
        // The graduation date is still empty, so its picker opens on the current month.
        AppDriver.scrolledTap(form.findViewById(R.id.reapply_graduate_date));
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        android.widget.DatePicker shown = dialog.getDatePicker();
        // Year and month are read back from the picker itself, so only the day changes. The
        // expected text is then the first of the current month in yyyy-MM-dd form: in month 3 of a
        // year it ends in "-03-01".
        shown.updateDate(shown.getYear(), shown.getMonth(), 1); // only the day wheel turned
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(java.time.LocalDate.now().withDayOfMonth(1).toString(), text(form, R.id.reapply_graduate_date));
    }

    /** Picks the date in the date dialog that the view opens. */
    private static void pickDate(View view, int year, int month) {
        // The view opens a DatePickerDialog. updateDate sets year, month and day together, and the
        // positive button writes the date into the view.
        AppDriver.scrolledTap(view);
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is the third month. The day is always set to
        // 1.
        dialog.updateDate(year, month, 1);
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Fills an internal application: days, self-assessment, one job and a photo. */
    private static void fill(com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity form) {
        // The days typed here are stored as the number 240 in checkInDays, as the save test
        // checks.
        type(form, R.id.recruit_tianshu, "240");
        type(form, R.id.recruit_pingjia, "认真负责");
        // Adds one work-experience row. The item ids below are looked up on the whole form, so
        // they find the fields of this row.
        AppDriver.scrolledTap(form.findViewById(R.id.recruit_add_experience));
        assertEquals(List.of(), AppDriver.wordless(form.findViewById(R.id.recruit_experience_list)));
        pickDate(form.findViewById(R.id.inner_reapply_detail_item_start), 2018, 2);
        pickDate(form.findViewById(R.id.inner_reapply_detail_item_end), 2020, 5);
        type(form, R.id.inner_reapply_detail_item_company, "郑州工厂");
        type(form, R.id.inner_reapply_detail_item_jobname, "品管员");
        type(form, R.id.inner_reapply_detail_item_jobcontent, "来料检验");
        type(form, R.id.inner_reapply_detail_item_achievement, "零客诉");
        // One picture goes in through the form's add cell. The wait below ends when the attachment
        // adapter lists one file.
        pickPhotos(form, 1);
        AttachmentAdapter photos = (AttachmentAdapter) ((android.support.v7.widget.RecyclerView) form.findViewById(R.id.recruit_affix_list)).getAdapter();
        await(() -> photos.fileBeans.size() == 1);
    }

    /**
     * An internal application is saved; reopened from 我的应聘 it shows its photo as after a save (编辑 brings
     * the add cell and delete marks) and is sent to its sign-off flow (HRM117) without a photo added again; 我的应聘,
     * pulled down, shows it 签核中 with 保存 and 提交 off and its photo without a delete mark, and the signer's approval
     * makes it 已核准.
     */
    @Test
    public void recruitmentApplicationIsSavedAndSent() {
        InReJobsListActivity jobs = jobs("M0023", "品质主管");
        InReJobsDetailsActivity details = firstJob(jobs);
        AppDriver.tap(details.findViewById(R.id.jobs_detail_apply));
        com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity form = follow(details, com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity.class);
        // The applicant field is filled from the employee query. Waiting for it keeps the form's
        // answer from arriving after the fields below are filled.
        await(() -> !text(form, R.id.recruit_applyer).isEmpty());
        assertEquals(List.of("recruit_form_no"), AppDriver.wordless(form.getWindow().getDecorView())); // a new application has no number yet
        fill(form);
        AppDriver.scrolledTap(form.findViewById(R.id.recruit_save));
        // Saving gives the application a number starting with ZP. The stored record is then looked
        // up by that number.
        await(() -> text(form, R.id.recruit_form_no).startsWith("ZP"));
        JSONObject saved = StandInServer.store().first("jobRecruits", "formNo", text(form, R.id.recruit_form_no));
        assertEquals("品质主管", saved.getString("jobName"));
        assertEquals(240, saved.getIntValue("checkInDays"));
        assertEquals("郑州工厂", saved.getJSONArray("experienceList").getJSONObject(0).getString("company"));
        // The stored record's attachment group is the adapter's affix number, so the photo is tied
        // to this application.
        assertEquals(((AttachmentAdapter) ((android.support.v7.widget.RecyclerView) form.findViewById(R.id.recruit_affix_list)).getAdapter()).getAffixNo(),
                saved.getString("affixGroupNo"));

        // back from the form and the job, the jobs list opens 我的应聘: the saved application reopens with its photo
        form.onBackPressed();
        // Robolectric does not hand results back by itself. Each finished screen's result goes to
        // the screen below it, first the form to the job details, then the details to the job
        // list, and on that the job list starts 我的应聘.
        shadowOf(details).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        shadowOf(jobs).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), null);
        com.valnovo.zzgfamily.activity.InReMyRecommendActivity mine = follow(jobs, com.valnovo.zzgfamily.activity.InReMyRecommendActivity.class);
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) mine.findViewById(R.id.my_recommend_list);
        // "开立" is the status text of a saved application that has not been submitted.
        await(() -> texts(rows).contains("开立"));
        AppDriver.tap(rows.getChildAt(0));
        com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity reopened = follow(mine, com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity.class);
        android.support.v7.widget.RecyclerView photos = (android.support.v7.widget.RecyclerView) reopened.findViewById(R.id.recruit_affix_list);
        // Read-only at first: one photo cell, whose delete mark exists but is gone.
        await(() -> photos.getChildCount() == 1 && photos.getChildAt(0).findViewById(R.id.iv_delete) != null); // the saved photo, as after a save
        assertEquals(View.GONE, photos.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        AppDriver.tapMenuItem(reopened, "编辑");
        // In edit mode the add cell comes first, so the photo moves to index 1 and its delete mark
        // shows.
        await(() -> photos.getChildCount() == 2); // the add cell and the photo with its delete mark
        assertEquals(View.VISIBLE, photos.getChildAt(1).findViewById(R.id.iv_delete).getVisibility());
        AppDriver.scrolledTap(reopened.findViewById(R.id.recruit_submit));
        // Submitting opens the sign-off flow. Its route list must hold more than one node before
        // "确认" is used.
        com.valnovo.zzgfamily.activity.FragmentWorkflowActivity flow = follow(reopened, com.valnovo.zzgfamily.activity.FragmentWorkflowActivity.class);
        android.support.v7.widget.RecyclerView route = (android.support.v7.widget.RecyclerView) flow.findViewById(R.id.workflow_list_07a3);
        await(() -> route.getAdapter() != null && route.getAdapter().getItemCount() > 1);
        AppDriver.tapMenuItem(flow, "确认");
        await(flow::isFinishing);
        // The workflow order is stored with the recruitment's id as its userOrderId. HRM117 is the
        // form number that this flow is sent under.
        JSONObject order = StandInServer.store().first("wfOrders", "userOrderId", saved.getString("jobRecruitId"));
        assertEquals("HRM117", order.getString("formNo"));

        // back in 我的应聘 (leaving the edit), pulled down: the application is in sign-off, read-only, its photo without a delete mark
        reopened.onBackPressed();
        // Leaving the edited form asks for a confirmation, and the positive button leaves.
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(mine).receiveResult(reopened.getIntent(), shadowOf(reopened).getResultCode(), null);
        // Pulling the list down reloads it, and only after that does the row show 签核中.
        AppDriver.pullDown(rows);
        await(() -> texts(rows).contains("签核中"));
        AppDriver.tap(rows.getChildAt(0));
        com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity shown = follow(mine, com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity.class);
        assertEquals(saved.getString("formNo"), text(shown, R.id.recruit_form_no));
        // In sign-off, save and submit are both off. The single photo cell has no add cell and no
        // visible delete mark.
        assertFalse(shown.findViewById(R.id.recruit_save).isEnabled());
        assertFalse(shown.findViewById(R.id.recruit_submit).isEnabled());
        android.support.v7.widget.RecyclerView shownPhotos = (android.support.v7.widget.RecyclerView) shown.findViewById(R.id.recruit_affix_list);
        await(() -> shownPhotos.getChildCount() == 1 && shownPhotos.getChildAt(0).findViewById(R.id.iv_delete) != null); // its photo, no add cell
        assertEquals(View.GONE, shownPhotos.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());

        // The signer's approval runs in the same app process, so the stored object of this test
        // sees the status change.
        signerApproves(order);
        await(() -> "已核准".equals(saved.getString("statusName")));
    }

    /** The signer (A0002) approves the order from the sign tab of their own phone, where nobody has logged in yet. */
    private static void signerApproves(JSONObject order) {
        // Removes the saved token, so the app starts logged out and AppDriver.home can log the
        // signer in.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .remove("com.valnovo.zzgfamily.activity.token_mob").commit();
        com.valnovo.zzgfamily.activity.MainActivity main = AppDriver.home("A0002", "zzg654321");
        AppDriver.tap(main.findViewById(R.id.nav_sign));
        await(() -> main.findViewById(R.id.sign_info_tab_checking) != null);
        AppDriver.tap(main.findViewById(R.id.sign_info_tab_checking));
        // Waits for a view showing the order's subject in the checking tab, then taps that same
        // view.
        await(() -> com.valnovo.zzgfamily.hub.Hub.shown(main.getWindow().getDecorView(), order.getString("subject")) != null);
        AppDriver.scrolledTap(com.valnovo.zzgfamily.hub.Hub.shown(main.getWindow().getDecorView(), order.getString("subject")));
        com.valnovo.zzgfamily.activity.SignDetailActivity detail = follow(main, com.valnovo.zzgfamily.activity.SignDetailActivity.class);
        // The approve tap waits for two things: the order's current task, and the detail's private
        // field "tip", read by reflection, no longer being empty.
        await(() -> detail.order.getCurrentTask() != null && !"".equals(org.robolectric.util.ReflectionHelpers.getField(detail, "tip")));
        type(detail, R.id.input_content, "同意");
        // The approve button, then the confirmation dialog's positive button.
        AppDriver.tap(detail.findViewById(R.id.signdetailactivity_l_button));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** While an application is in sign-off, submitting another is refused with the server's message. */
    @Test
    public void aSecondApplicationIsRefusedWhileOneIsInSignOff() {
        // Seeds a recruitment in sign-off (status "S") for A0001 on job 7602. That makes A0001
        // already hold an application in approval.
        StandInServer.store().list("jobRecruits").add(JSONObject.parseObject(
                "{jobRecruitId: 7699, formNo: 'ZP7699', empNo: 'A0001', jobInfoId: 7602, jobName: '品质主管', status: 'S', statusName: '签核中'}"));
        InReJobsDetailsActivity details = firstJob(jobs("M0023", "品质主管"));
        AppDriver.tap(details.findViewById(R.id.jobs_detail_apply));
        com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity form = follow(details, com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity.class);
        fill(form);
        AppDriver.scrolledTap(form.findViewById(R.id.recruit_save));
        // The save still succeeds. Only the submit is refused.
        await(() -> text(form, R.id.recruit_form_no).startsWith("ZP"));
        AppDriver.scrolledTap(form.findViewById(R.id.recruit_submit));
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .stream().anyMatch(t -> t.contains("您已有审批中的招募申请")));
        // No activity was started, so the sign-off flow never opened.
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
    }

    /**
     * After one work-experience row is deleted, the delete of a row below it takes that row away; deleted down to one
     * row, that row's delete is hidden and no error shows.
     */
    @Test
    public void deletingARowBelowADeletedOneTakesThatRow() {
        InReJobsDetailsActivity details = firstJob(jobs("M0023", "品质主管"));
        AppDriver.tap(details.findViewById(R.id.jobs_detail_apply));
        com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity form = follow(details, com.valnovo.zzgfamily.activity.InnerRecruitDetailActivity.class);
        // The experience list starts with no rows. Each add below puts the new row at the index
        // the count had before.
        ViewGroup rows = (ViewGroup) form.findViewById(R.id.recruit_experience_list);
        // After the loop the rows are 甲厂, 乙厂, 丙厂 and 丁厂, at indexes 0 to 3.
        for (String company : new String[]{"甲厂", "乙厂", "丙厂", "丁厂"}) {
            int shown = rows.getChildCount();
            AppDriver.scrolledTap(form.findViewById(R.id.recruit_add_experience));
            // Waits for the new row before writing into it. Without the wait, getChildAt(shown)
            // would be null.
            await(() -> rows.getChildCount() == shown + 1);
            ((TextView) rows.getChildAt(shown).findViewById(R.id.inner_reapply_detail_item_company)).setText(company);
        }
        // Deleting index 1 (乙厂) leaves 甲厂, 丙厂, 丁厂. Index 1 is then 丙厂, and deleting it leaves 甲厂,
        // 丁厂.
        AppDriver.scrolledTap(rows.getChildAt(1).findViewById(R.id.inner_reapply_job_item_delete)); // 乙厂
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> rows.getChildCount() == 3);
        AppDriver.scrolledTap(rows.getChildAt(1).findViewById(R.id.inner_reapply_job_item_delete)); // 丙厂, now the second row
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> rows.getChildCount() == 2);
        assertEquals("丁厂", ((TextView) rows.getChildAt(1).findViewById(R.id.inner_reapply_detail_item_company)).getText().toString());
        // Deleting 丁厂 leaves only 甲厂. The last row must hide its delete control and show no error
        // toast.
        AppDriver.scrolledTap(rows.getChildAt(1).findViewById(R.id.inner_reapply_job_item_delete)); // 丁厂, down to one row
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> rows.getChildCount() == 1);
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("出现问题，请返回重试"));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.inner_reapply_job_item_delete).getVisibility());
    }

    /**
     * Lets a helper without a throws clause make a picture file. An IOException fails the test as
     * an AssertionError.
     */
    private static String uncheckedPicture() {
        try {
            return AppDriver.picture().getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Education hours, reward and discipline notices with their detail, dormitory stays. */
    @Test
    public void scoresNoticesAndDormitoryShowTheEmployeesRecords() {
        // M0015 is the education score screen. The expected texts come from the app's own
        // LoginUserStore.round, so they match however the screen formats 40.0 and 4.0 hours.
        EducationScoreActivity scores = AppDriver.openMenu("M0015", EducationScoreActivity.class);
        await(() -> text(scores, R.id.edu_ysxss).equals(LoginUserStore.round(40.0, 2).toString()));
        assertEquals("未达标", text(scores, R.id.edu_total_status));
        assertEquals(LoginUserStore.round(4.0, 2).toString(), text(scores, R.id.edu_sj_sum));

        DisReportPubActivity notices = AppDriver.openMenu("M0017", DisReportPubActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.hr_list);
        // The notice list has to hold one item, and then a laid-out child, before the row can be
        // tapped.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        await(() -> list.getChildAt(0) != null);
        AppDriver.tap(list.getChildAt(0));
        DisReportDetailActivity detail = follow(notices, DisReportDetailActivity.class);
        // The detail shows the reward notice's description and its result.
        await(() -> text(detail, R.id.dis_report_pro_desc).equals("提出产线节能改善方案"));
        assertEquals("嘉奖一次", text(detail, R.id.dis_report_deal_result));

        // started directly: no tile opens it, only a web page's script (JsBridge "zhusu") does
        DormitoryActivity dormitory = Robolectric.buildActivity(DormitoryActivity.class).setup().get();
        await(() -> texts(dormitory.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("B3栋")));
    }

    /** The contributions home shows the subjects as tabs and the latest contributions; its menu lists the subjects to write to. */
    @Test
    public void contributionsHomeShowsSubjectsAndLatest() {
        // M0020 is the contributions home. Its tabs come from the server, and the seeded subjects
        // give 2 tabs.
        ContributeIndexActivity index = AppDriver.openMenu("M0020", ContributeIndexActivity.class);
        android.support.design.widget.TabLayout tabs = (android.support.design.widget.TabLayout) index.findViewById(R.id.contribute_tabs);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("我的岗位故事", tabs.getTabAt(1).getText().toString());
        await(() -> texts(index.getWindow().getDecorView()).contains("夜班里的灯"));
        // withText returns the title TextView. Two parents up is the row that also holds the time
        // label.
        View latest = (View) withText(index.getWindow().getDecorView(), R.id.mine_name, "夜班里的灯").getParent().getParent();
        assertEquals("2026-11-20 08:00", ((TextView) latest.findViewById(R.id.mine_time)).getText().toString());
        // "我要投稿" opens the list of subjects to write to, and the wait checks that this list has
        // the second subject.
        AppDriver.tapMenuItem(index, "我要投稿");
        ContributeActivity subjects = follow(index, ContributeActivity.class);
        await(() -> texts(subjects.getWindow().getDecorView()).contains("我的岗位故事"));
    }

    /** The change picker of the personal-data hub (M0022). */
    private PersonInfoDetailActivity changePicker() {
        // Opens the hub and its "新增" picker, where each test below chooses one change form.
        PersonInfoActivity hub = AppDriver.openMenu("M0022", PersonInfoActivity.class);
        AppDriver.tapMenuItem(hub, "新增");
        return follow(hub, PersonInfoDetailActivity.class);
    }

    /** Picks the photos as a user does: the form's add cell, 从相册选择, and the picker app's answer handed back; the form uploads them. */
    private static void pickPhotos(Activity form, int count) {
        // Each path is a fresh picture file. AppDriver.pickPhotos plays the add cell, the gallery
        // choice and the picker's answer for them.
        String[] paths = new String[count];
        for (int i = 0; i < count; i++)
            paths[i] = uncheckedPicture();
        AppDriver.pickPhotos(form, form.findViewById(R.id.iv_adapter_img), paths);
    }

    /**
     * The newest application is at the end of the store list. On an empty list this throws.
     */
    private static JSONObject lastApply() {
        List<JSONObject> applies = StandInServer.store().list("personApplies");
        return applies.get(applies.size() - 1);
    }

    /** A phone change needs the new number; with ID card, join date and two photos it is filed and submitted, once when its save failed (the phone's network gone) and is tried again. */
    @Test
    public void phoneChangeIsFiledWithPhotos() throws IOException {
        // The form's hint shows the current phone number, which comes from the employee query. A
        // submit with no new number shows an error in the number's label.
        PersonInfoDetailActivity picker = changePicker();
        AppDriver.tap(picker.findViewById(R.id.person_info_telephone));
        PersonTelephoneInfosActivity form = follow(picker, PersonTelephoneInfosActivity.class);
        TextView phone = (TextView) form.findViewById(R.id.new_phone_edit);
        await(() -> "13800000001".equals(String.valueOf(phone.getHint())));
        AppDriver.tap(form.findViewById(R.id.submit_button));
        assertEquals("新手机号不能为空", text(form, R.id.new_phone_label));
        phone.setText("13900000002");
        type(form, R.id.id_card_edit, "410101199001010011");
        type(form, R.id.in_date_edit, "20150301");
        pickPhotos(form, 2);
        // The two photos must be listed before the first submit, so that submit fails on the
        // network alone.
        AttachmentAdapter photos = (AttachmentAdapter) ((android.support.v7.widget.RecyclerView) form.findViewById(R.id.affix_recycler)).getAdapter();
        await(() -> photos.fileBeans.size() == 2);
        // Keeps the current network info so it can be put back. It is then replaced with a
        // disconnected mobile network, and the app's save fails.
        ConnectivityManager net = form.getSystemService(ConnectivityManager.class);
        NetworkInfo on = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        AppDriver.tap(form.findViewById(R.id.submit_button));
        AppDriver.awaitRequests(); // the save fails
        shadowOf(net).setActiveNetworkInfo(on);
        // Still only the seeded application: the failed save stored nothing.
        assertEquals(1, StandInServer.store().list("personApplies").size());
        AppDriver.tap(form.findViewById(R.id.submit_button));
        // The retry stores and submits in one tap: a second record whose status is "1".
        await(() -> StandInServer.store().list("personApplies").size() == 2 && "1".equals(lastApply().getString("personalInfoApplStatus")));
        assertEquals("E", lastApply().getString("applyType"));
        // Only the phone number changed. ID card and join date are not sent as change fields.
        assertEquals(1, lastApply().getJSONArray("changeFields").size());
        assertEquals("13900000002", lastApply().getJSONArray("changeFields").getJSONObject(0).getString("currentValue"));
    }

    /** A phone change opened while the phone had no network has no employee: its filled submit sends nothing (and doesn't crash). */
    @Test
    public void phoneChangeWithoutTheEmployeeSendsNothing() throws IOException {
        PersonInfoDetailActivity picker = changePicker();
        ConnectivityManager net = picker.getSystemService(ConnectivityManager.class);
        NetworkInfo on = net.getActiveNetworkInfo();
        // The network is cut before the form opens, so its employee query fails and the form has
        // no employee.
        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        AppDriver.tap(picker.findViewById(R.id.person_info_telephone));
        PersonTelephoneInfosActivity form = follow(picker, PersonTelephoneInfosActivity.class);
        AppDriver.awaitRequests(); // the employee query fails
        shadowOf(net).setActiveNetworkInfo(on);
        type(form, R.id.new_phone_edit, "13900000002");
        type(form, R.id.id_card_edit, "410101199001010011");
        type(form, R.id.in_date_edit, "20150301");
        pickPhotos(form, 2);
        AppDriver.tap(form.findViewById(R.id.submit_button));
        AppDriver.awaitRequests();
        // The submit with the form filled stores nothing, and the test runs to its end without a
        // crash.
        assertEquals(1, StandInServer.store().list("personApplies").size());
    }

    /** The rows start closed (the photos come with 修改); with a photo, 保存 waits for a changed row; the marital status and partner name are saved and submitted. */
    @Test
    public void maritalStatusChangeIsSaved() throws IOException {
        PersonInfoDetailActivity picker = changePicker();
        AppDriver.tap(picker.findViewById(R.id.person_info_marriage));
        PersonMarrayInfosActivity form = follow(picker, PersonMarrayInfosActivity.class);
        await(() -> text(form, R.id.emp_info_view).equals("A0001 - 王小明"));
        // No row is open at first, so no "修改值" column shows. The photo list shows only after the
        // first row is opened.
        assertFalse(texts(form.getWindow().getDecorView()).contains("修改值"));
        View save = form.findViewById(R.id.btn_confirm_save);
        assertFalse(form.findViewById(R.id.add_photo_list).isShown()); // the photos come with the first 修改
        View marriage = form.findViewById(R.id.info_marriage);
        AppDriver.scrolledTap(marriage.findViewById(R.id.actionIcon));
        pickPhotos(form, 1);
        AttachmentAdapter photos = (AttachmentAdapter) ((android.support.v7.widget.RecyclerView) form.findViewById(R.id.add_photo_list)).getAdapter();
        await(() -> photos.fileBeans.size() == 1);
        // A photo alone does not enable save; a changed row is needed.
        assertFalse(save.isEnabled());
        AppDriver.scrolledTap(marriage.findViewById(R.id.editGoneText)); // the first touch focuses the field, the second opens its picker
        AppDriver.scrolledTap(marriage.findViewById(R.id.editGoneText));
        // The second marital-status choice is stored as IS_MARRIED "1".
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        assertTrue(save.isEnabled());
        View partner = form.findViewById(R.id.info_partner_name);
        TextView name = (TextView) partner.findViewById(R.id.editText);
        // The partner row stays closed until its icon is tapped. An opened empty row turns save
        // off again until a name is typed.
        assertFalse(name.isShown());
        AppDriver.scrolledTap(partner.findViewById(R.id.actionIcon));
        assertTrue(name.isShown());
        assertFalse(save.isEnabled());
        name.setText("李华");
        assertTrue(save.isEnabled());
        AppDriver.scrolledTap(save);
        // Save both stores and submits, with type "C" and status "1", and then the form closes.
        await(() -> StandInServer.store().list("personApplies").size() == 2 && form.isFinishing());
        assertEquals("C", lastApply().getString("applyType"));
        assertEquals("1", lastApply().getString("personalInfoApplStatus"));
        // Maps each changed field's number to its new value, so the checks do not depend on the
        // order of the fields.
        Map<String, String> values = new HashMap<>();
        for (Object f : lastApply().getJSONArray("changeFields"))
            values.put(((JSONObject) f).getString("changedFieldNo"), ((JSONObject) f).getString("currentValue"));
        assertEquals("1", values.get("IS_MARRIED"));
        assertEquals("李华", values.get("PARTNER_NAME"));
    }

    /** A new degree, school, major and graduation date are saved as an application, then submitted onto the record. */
    @Test
    public void degreeChangeIsSaved() {
        PersonInfoDetailActivity picker = changePicker();
        AppDriver.tap(picker.findViewById(R.id.person_info_degree));
        PersonDegreeInfosActivity form = follow(picker, PersonDegreeInfosActivity.class);
        await(() -> text(form, R.id.name_text).equals("A0001 - 王小明"));
        // Each entry holds the row id, the choice index to pick and the choice count to wait for.
        // The degree row waits for 2 choices and picks index 1, which is stored as DEGRESS "5".
        // The education-type row waits for 1 choice and picks index 0.
        int[][] picks = {{R.id.deg_type_view, 1, 2}, {R.id.edu_type_view, 0, 1}};
        for (int[] pick : picks) {
            View row = form.findViewById(pick[0]);
            AppDriver.scrolledTap(row.findViewById(R.id.actionIcon));
            // The choices load from the server, so each try opens the picker again until the
            // latest dialog lists the expected count.
            await(() -> {
                AppDriver.scrolledTap(row.findViewById(R.id.editGoneText));
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                return dialog != null && dialog.getListView().getAdapter().getCount() == pick[2];
            });
            AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(pick[1]));
        }
        // Free-text rows: open each one, then set its editText.
        for (Object[] entry : new Object[][]{{R.id.edu_school_view, "郑州大学"}, {R.id.edu_job_view, "机械工程"}}) {
            View row = form.findViewById((Integer) entry[0]);
            AppDriver.scrolledTap(row.findViewById(R.id.actionIcon));
            ((TextView) row.findViewById(R.id.editText)).setText((String) entry[1]);
        }
        View date = form.findViewById(R.id.edu_graddate_view);
        AppDriver.scrolledTap(date.findViewById(R.id.actionIcon));
        AppDriver.scrolledTap(date.findViewById(R.id.editGoneText)); // the first touch focuses the field, the second opens its picker
        AppDriver.scrolledTap(date.findViewById(R.id.editGoneText));
        android.app.DatePickerDialog picker2 = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 5 counts from 0, so the field and the stored value show it as month 6, in
        // year/month/day form without leading zeros.
        picker2.updateDate(2019, 5, 30);
        AppDriver.tap(picker2.getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> texts(date).contains("2019/6/30"));
        AppDriver.scrolledTap(form.findViewById(R.id.submit_button));
        await(() -> StandInServer.store().list("personApplies").size() == 2);
        assertEquals("D", lastApply().getString("applyType"));
        Map<String, String> values = new HashMap<>();
        for (Object f : lastApply().getJSONArray("changeFields"))
            values.put(((JSONObject) f).getString("changedFieldNo"), ((JSONObject) f).getString("currentValue"));
        assertEquals("5", values.get("DEGRESS"));
        assertEquals("郑州大学", values.get("COLLEGE"));
        assertEquals("2019/6/30", values.get("GRADUATE_DATE"));
        // "开立" shows that the saved application came back into the form before it is sent on.
        await(() -> text(form, R.id.status_text).equals("开立"));
        // "employees" is not among the collections logIn puts back. The test copies the record
        // first and restores it in place in the finally block, even when an assertion fails, so
        // later tests see the seeded employee.
        JSONObject user = StandInServer.store().first("employees", "empNo", "A0001");
        JSONObject before = user.clone();
        try {
            await(() -> form.findViewById(R.id.revoke_button).isEnabled());
            // After this tap the change is expected on the employee record: college, degree code,
            // and the graduation date in ISO date-time form.
            AppDriver.scrolledTap(form.findViewById(R.id.revoke_button));
            await(() -> "郑州大学".equals(user.getString("college")));
            assertEquals("1", lastApply().getString("personalInfoApplStatus"));
            assertEquals("5", user.getString("degress"));
            assertEquals("2019-06-30T00:00:00", user.getString("graduateDate"));
        } finally {
            user.clear();
            user.putAll(before);
        }
    }

    /** The degree-verification menu (M0025) opens the page that the server's status names. */
    @Test
    public void degreeVerificationOpensItsPage() {
        // M0025 opens a web page. Its URL ends with the degree-detail page path that the server's
        // status names.
        WebPageActivity page = AppDriver.openMenu("M0025", WebPageActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").endsWith("main/personalInfo/degree/degreeDetail.jsp"));
    }

    /** The e-sign route lists the form's sign nodes and signers and sends the form; its progress lists the nodes the server made. */
    @Test
    public void eSignRouteIsSentAndItsProgressShown() {
        // The route screen takes its form number and header id as extras. The header id 899
        // becomes the workflow order's userOrderId.
        Intent route = new Intent(RuntimeEnvironment.getApplication(), DianziQianheActivity.class)
                .putExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.FormNo", "HRM-003-FJZJ-NEW")
                .putExtra("com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.HId", "899");
        DianziQianheActivity sign = Robolectric.buildActivity(DianziQianheActivity.class, route).setup().get();
        ListView nodes = (ListView) sign.findViewById(R.id.dianzi_qianhe_list);
        await(() -> nodes.getAdapter() != null);
        shadowOf(nodes).populateItems();
        // After populateItems the first two rows show the form's two signers, in route order.
        assertTrue(texts(nodes).get(0).contains("李小红") && texts(nodes).get(1).contains("张经理"));
        AppDriver.tap(sign.findViewById(R.id.dianzi_qianhe_submit));
        await(sign::isFinishing);
        // Sending finishes the screen and stores a workflow order under id 899 with the form
        // number it was given.
        assertEquals("HRM-003-FJZJ-NEW", StandInServer.store().first("wfOrders", "userOrderId", "899").getString("formNo"));

        // The progress screen gets the order as a JSON string extra and asks the server for its
        // tasks; two are expected.
        Intent progress = new Intent(RuntimeEnvironment.getApplication(), DianziQianheJinduActivity.class)
                .putExtra("jsonStr", "{\"userOrderId\":\"899\",\"formNo\":\"HRM-003-FJZJ-NEW\",\"status\":\"1\"}");
        DianziQianheJinduActivity jindu = Robolectric.buildActivity(DianziQianheJinduActivity.class, progress).setup().get();
        ListView tasks = (ListView) jindu.findViewById(R.id.dianzi_qianhe_list);
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() == 2);
        shadowOf(tasks).populateItems();
        // The message holds the list's texts, so a failure shows what was listed. The pending task
        // is shown as 等待审核中.
        assertTrue(texts(tasks).toString(), texts(tasks).stream().anyMatch(t -> t.contains("张经理")) && texts(tasks).contains("等待审核中"));
    }

    /** Whether the picture view shows a photo that Glide brought from the server (faded in over its placeholder or not), at a height a user sees. */
    private static boolean showsPhoto(View view) {
        // Glide's crossfade shows a TransitionDrawable. Its layer 1 is the loaded image and layer
        // 0 the placeholder.
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) view).getDrawable();
        if (shown instanceof android.graphics.drawable.TransitionDrawable)
            shown = ((android.graphics.drawable.TransitionDrawable) shown).getDrawable(1);
        // The loaded image must be Glide's bitmap drawable, and the view must have a height. A
        // collapsed view with an image does not count.
        return shown instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable && view.getHeight() > 0;
    }

    /** The width at which the picture view draws its picture. */
    private static float drawnWidth(android.widget.ImageView view) {
        // The drawable's bounds mapped through the view's image matrix give the picture's width on
        // screen after scaling, not the view's own width.
        android.graphics.RectF drawn = new android.graphics.RectF(view.getDrawable().getBounds());
        view.getImageMatrix().mapRect(drawn);
        return drawn.width();
    }

    /** A contribution opened from the home shows its photo on its row and its page (across at least half the screen, with its 精选 mark); it is commented on (its own box, then the comment screen's 发送), a comment replied to, and liked; all stored. */
    @Test
    public void contributionIsCommentedAndLiked() {
        // The seeded contribution has 3 likes. One like below makes 4 on the page, on the
        // contribution record and as one stored praise.
        ContributeIndexActivity index = AppDriver.openMenu("M0020", ContributeIndexActivity.class);
        await(() -> texts(index.getWindow().getDecorView()).contains("夜班里的灯"));
        View row = (View) withText(index.getWindow().getDecorView(), R.id.mine_name, "夜班里的灯").getParent().getParent();
        await(() -> showsPhoto(row.findViewById(R.id.mine_cover)));
        AppDriver.tap(row.findViewById(R.id.layout_edit));
        ContributeMainTextActivity article = follow(index, ContributeMainTextActivity.class);
        await(() -> text(article, R.id.article_praise_count).equals("3"));
        View photo = ((ViewGroup) article.findViewById(R.id.article_content_layout)).getChildAt(0);
        await(() -> showsPhoto(photo));
        // The picture has to cover at least half of the window's width.
        assertTrue(drawnWidth((android.widget.ImageView) photo) >= article.getWindow().getDecorView().getWidth() / 2f);
        assertTrue(article.findViewById(R.id.article_choice).getHeight() > 0); // its 精选 mark
        assertEquals("2026-11-20 08:00", text(article, R.id.publish_date));
        type(article, R.id.send_comment_content, "写得真好");
        AppDriver.tap(article.findViewById(R.id.send_comment_btn));
        // The comment collection starts empty, so this comment is at index 0 and the reply later
        // is at index 2.
        await(() -> StandInServer.store().list("contMessages").size() == 1);
        assertEquals("写得真好", StandInServer.store().list("contMessages").get(0).getString("msgContent"));
        assertEquals("A0001", StandInServer.store().list("contMessages").get(0).getString("sender"));
        await(() -> withText(article.getWindow().getDecorView(), R.id.tv_msgContent, "写得真好") != null); // the page lists it above the article
        AppDriver.scrolledTap(article.findViewById(R.id.article_comment));
        Activity comments = follow(article, ContributeCommentActivity.class);
        await(() -> withText(comments.getWindow().getDecorView(), R.id.tv_msgContent, "写得真好") != null);
        type(comments, R.id.message_content, "同感");
        AppDriver.tap(comments.findViewById(R.id.send_comment_submit));
        await(() -> StandInServer.store().list("contMessages").size() == 2);
        assertEquals("同感", StandInServer.store().list("contMessages").get(1).getString("msgContent"));
        // The reply-count control on the comment's own row opens the replies screen for that
        // comment.
        AppDriver.tap(((View) withText(comments.getWindow().getDecorView(), R.id.tv_msgContent, "写得真好").getParent()).findViewById(R.id.tv_contSecondNum));
        Activity replies = follow(comments, ContributeSecondCommentActivity.class);
        type(replies, R.id.message_content, "谢谢");
        AppDriver.tap(replies.findViewById(R.id.send_comment_submit));
        await(() -> StandInServer.store().list("contMessages").size() == 3);
        // The reply's mainMessageId is the first comment's id, which ties the reply to it.
        assertEquals(StandInServer.store().list("contMessages").get(0).getString("contMessageId"),
                StandInServer.store().list("contMessages").get(2).getString("mainMessageId"));
        // The like is tapped on the article page, which stays alive under the comment screens.
        AppDriver.scrolledTap(article.findViewById(R.id.article_praise_layout));
        await(() -> text(article, R.id.article_praise_count).equals("4"));
        assertEquals(1, StandInServer.store().list("contributePraises").size());
        assertEquals(4, StandInServer.store().first("contributeUserInfos", "userContributeId", 7801).getIntValue("userPraiseNum"));
    }

    /** A published article whose text ends at its first picture's mark, with a second picture after it, opens with its text once and both pictures. */
    @Test
    public void articleEndingAtAPictureMarkShowsBothPictures() {
        // Put first in the list so the home shows it. Its text ends with the first picture's mark,
        // and its attachment group 7861 gets two pictures below.
        StandInServer.store().list("contributeUserInfos").add(0, JSONObject.parseObject("{userContributeId: 7803, contributeInfoId: 7701,"
                + " empNo: 'A0002', empName: '李静', contributeType: 'A', contributeName: '车间一角', contributeArticle: '清晨的车间附圖1',"
                + " status: '2', affixGroupNo: '7861', createDate: '2026-11-26T08:00:00'}"));
        for (String name : List.of("a.png", "b.png"))
            StandInServer.store().list("affixes").add(JSONObject.parseObject("{affixGroupNo: '7861', fileName: '" + name + "', filePath: 'contribute/7861'}"));
        ContributeIndexActivity index = AppDriver.openMenu("M0020", ContributeIndexActivity.class);
        await(() -> withText(index.getWindow().getDecorView(), R.id.mine_name, "车间一角") != null);
        AppDriver.tap(withText(index.getWindow().getDecorView(), R.id.mine_name, "车间一角"));
        ContributeMainTextActivity article = follow(index, ContributeMainTextActivity.class);
        ViewGroup content = (ViewGroup) article.findViewById(R.id.article_content_layout);
        // The text appears once, without the mark, and the content holds two ImageViews.
        assertEquals(List.of("清晨的车间"), texts(content));
        int pictures = 0;
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof android.widget.ImageView)
                pictures++;
        assertEquals(2, pictures);
    }

    /** A text contribution to a subject is written, saved and submitted for review. */
    @Test
    public void contributionIsWrittenAndSubmitted() {
        ContributeIndexActivity index = AppDriver.openMenu("M0020", ContributeIndexActivity.class);
        AppDriver.tapMenuItem(index, "我要投稿");
        ContributeActivity subjects = follow(index, ContributeActivity.class);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) subjects.findViewById(R.id.contribute_list);
        // One subject is listed. Tapping it shows the control that opens the writing form.
        await(() -> list.getChildCount() == 1);
        AppDriver.tap(list.getChildAt(0));
        await(() -> subjects.findViewById(R.id.contribute) != null);
        AppDriver.tap(subjects.findViewById(R.id.contribute));
        IwantContributeActivity form = follow(subjects, IwantContributeActivity.class);
        // Waits until the form's first fragment has its private "employee" field set by its query,
        // read by reflection.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(form.getSupportFragmentManager().getFragments().get(0), "employee") != null);
        // A new form turns both buttons off a second after it opens; typing turns them on again.
        await(() -> !form.findViewById(R.id.commit_btn).isEnabled());
        type(form, R.id.article_name, "车间的早晨");
        type(form, R.id.article_content, "七点的车间，第一台机器开始运转。");
        AppDriver.tap(form.findViewById(R.id.commit_btn));
        // A result of RESULT_OK shows that the save was answered. The stored record belongs to
        // A0001 with status "0".
        await(() -> shadowOf(form).getResultCode() == Activity.RESULT_OK);
        JSONObject saved = StandInServer.store().first("contributeUserInfos", "contributeName", "车间的早晨");
        assertEquals("A0001", saved.getString("empNo"));
        assertEquals("0", saved.getString("status"));
        assertTrue(form.findViewById(R.id.submit_btn).isEnabled());
        // Submit waits for the save's note to go, since the note covers the buttons.
        await(() -> !texts(form.getWindow().getDecorView()).contains("保存成功！")); // the save's note over the buttons goes first
        AppDriver.tap(form.findViewById(R.id.submit_btn));
        // Status "S" is the submitted state, and the form closes after the submit.
        await(() -> "S".equals(saved.getString("status")) && form.isFinishing());
    }

    /** "my contributions" lists the employee's own contributions only, and its excellent tab the excellent ones. */
    @Test
    public void myContributionsListOnlyMine() {
        ContributeIndexActivity index = AppDriver.openMenu("M0020", ContributeIndexActivity.class);
        AppDriver.tapMenuItem(index, "我的投稿");
        ContributeMineActivity mine = follow(index, ContributeMineActivity.class);
        // A0001 has one contribution in the seed. The read-count check runs on this list before
        // its rows are populated here.
        await(() -> rows(mine, R.id.list_view_0255).getCount() == 1);
        articleComesBackToItsRow(mine);
        ListView list = ((PullToRefreshListView) mine.findViewById(R.id.list_view_0255)).getRefreshableView();
        shadowOf(list).populateItems();
        assertTrue(texts(list).containsAll(List.of("第一次独立换线", "2026-11-25 08:00")));
        assertEquals("1", text(mine, R.id.article_all_count));
        // The excellent tab lists none of them: none is marked excellent.
        AppDriver.tap(mine.findViewById(R.id.articleChoiceLayout));
        // None of the employee's contributions is marked excellent, so that tab lists no rows.
        await(() -> rows(mine, R.id.list_view_0255).getCount() == 0);
    }

    /** A keyword typed on the search screen that the home's menu opens lists the matching contribution. */
    @Test
    public void contributionsAreSearchedByKeyword() {
        // The seed holds one contribution whose title has 换线.
        ContributeSearchActivity search = searchContributions("换线");
        await(() -> rows(search, R.id.list_view_0255).getCount() == 1);
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.list_view_0255)).getRefreshableView();
        shadowOf(list).populateItems();
        assertTrue(texts(list).contains("第一次独立换线"));
    }

    /** A next page of the search that fails (the phone's network gone) lets the list be pulled up again: it loads once the network is back. */
    @Test
    public void failedNextSearchPageCanBePulledAgain() {
        // Ten more matches, ids 7810 to 7819, make 11 in all. The first page shows 10, and the
        // eleventh comes only with a next page.
        for (int i = 0; i < 10; i++)
            StandInServer.store().list("contributeUserInfos").add(JSONObject.parseObject("{userContributeId: " + (7810 + i)
                    + ", empNo: 'A0002', empName: '李静', contributeName: '换线笔记" + i + "', status: '2', createDate: '2026-11-26T08:00:00'}"));
        ContributeSearchActivity search = searchContributions("换线");
        await(() -> rows(search, R.id.list_view_0255).getCount() == 10);
        PullToRefreshListView list = (PullToRefreshListView) search.findViewById(R.id.list_view_0255);
        // Points the app at a port where no server answers, so the next page's request fails with
        // the timeout dialog.
        System.setProperty(StandInServer.SETTING, "127.0.0.1:1"); // no server answers there
        try {
            pullUp(list);
            await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("网络请求超时，请待网络稳定后再重试！"));
        } finally {
            StandInServer.start(); // the network is back
        }
        // Closes the error dialog with back. A second pull must then load the page, giving 11
        // rows.
        ShadowDialog.getLatestDialog().onBackPressed();
        pullUp(list);
        await(() -> rows(search, R.id.list_view_0255).getCount() == 11);
    }

    /** A finger's drags up the list by a third of the screen while the list moves and nothing refreshes: at its end the drag pulls it up. */
    private static void pullUp(PullToRefreshListView pull) {
        // Gesture position: horizontally centred, starting two thirds down the list, in window
        // coordinates so the events go through the root view.
        ListView list = pull.getRefreshableView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() * 2 / 3f;
        View root = list.getRootView();
        int shown;
        boolean pulled;
        do {
            // One number for the list's position: last visible position times 10000 plus the last
            // child's bottom. Position 9 with bottom 850 gives 90850. A change means the list
            // moved.
            shown = list.getLastVisiblePosition() * 10000 + list.getChildAt(list.getChildCount() - 1).getBottom();
            long time = android.os.SystemClock.uptimeMillis();
            // Twelve events 50 ms apart: DOWN, ten MOVEs, UP. Each step moves the finger up by a
            // thirtieth of the root's height, up to ten steps, so the drag covers a third. On a
            // 900-pixel root that is 30 pixels a step, 300 in all. The UP stays at the tenth
            // step's position.
            for (int i = 0; i <= 11; i++) {
                android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time + i * 50, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                        : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, x, y - Math.min(i, 10) * root.getHeight() / 30f, 0);
                root.dispatchTouchEvent(event);
                event.recycle();
            }
            // Read before idling, while the refresh the drag started is still running.
            pulled = pull.isRefreshing();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a fling comes to its end
        } while (!pulled && shown != list.getLastVisiblePosition() * 10000 + list.getChildAt(list.getChildCount() - 1).getBottom());
    }

    /** Opens the search screen from the home's menu and searches the contributions for a keyword. */
    private static ContributeSearchActivity searchContributions(String keyword) {
        ContributeIndexActivity index = AppDriver.openMenu("M0020", ContributeIndexActivity.class);
        // "搜索" in the home's menu opens the search screen. The keyword is typed, then the search
        // button sends it.
        AppDriver.tapMenuItem(index, "搜索");
        ContributeSearchActivity search = follow(index, ContributeSearchActivity.class);
        type(search, R.id.search_text_025d, keyword);
        AppDriver.tap(search.findViewById(R.id.searchButton));
        return search;
    }

    /** A contribution found by the search, opened from its row and closed again, leaves the row showing the read count its page shows. */
    @Test
    public void searchedContributionComesBackToItsRow() {
        articleComesBackToItsRow(searchContributions("换线"));
    }

    /** 第一次独立换线, opened from its row on that list and closed again, leaves the row showing the read count its page shows. */
    private static void articleComesBackToItsRow(Activity list) {
        // Rows are found by title; two parents up from the title is the row holding the date and
        // read count.
        View root = list.getWindow().getDecorView();
        await(() -> withText(root, R.id.user_name, "第一次独立换线") != null);
        AppDriver.tap(((View) withText(root, R.id.user_name, "第一次独立换线").getParent().getParent()).findViewById(R.id.post_date));
        ContributeMainTextActivity article = follow(list, ContributeMainTextActivity.class);
        // Waits for the page's requests, so the read count shown is the one after this visit.
        AppDriver.awaitRequests();
        String read = text(article, R.id.article_browse_count);
        article.onBackPressed();
        // The article's result intent goes back to the list, and the list updates that row's read
        // count from it.
        shadowOf(list).receiveResult(article.getIntent(), shadowOf(article).getResultCode(), shadowOf(article).getResultIntent());
        await(() -> read.equals(((TextView) ((View) withText(root, R.id.user_name, "第一次独立换线")
                .getParent().getParent()).findViewById(R.id.read_num)).getText().toString()));
    }

    /** The rankings that the home's menu opens show the counts the server computes from the published contributions. */
    @Test
    public void rankingsCountPublishedContributions() {
        // A published contribution by A0001 with the current time as its date, so it counts in
        // this month. A0001 then has 2 and ranks first.
        JSONObject extra = JSONObject.parseObject("{userContributeId: 7899, empNo: 'A0001', empName: '王小明', status: '2', contributeName: '月度之星'}");
        extra.put("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
        StandInServer.store().list("contributeUserInfos").add(extra);
        ContributeIndexActivity index = AppDriver.openMenu("M0020", ContributeIndexActivity.class);
        AppDriver.tapMenuItem(index, "排行");
        ContributeRankActivity rank = follow(index, ContributeRankActivity.class);
        await(() -> texts(rank.getWindow().getDecorView()).containsAll(List.of("我的排名：1名", "我的投稿量：2篇", "王小明 - 行政部", "2篇", "李静 - 人资部", "1篇")));
        // The departments' tab shows D100's members and its one contribution of this month.
        await(() -> withText(rank.getWindow().getDecorView(), R.id.tv_ranking_path, "D100 - 行政部") != null);
        View dept = (View) withText(rank.getWindow().getDecorView(), R.id.tv_ranking_path, "D100 - 行政部").getParent();
        // The member count is read from the store, so the check follows the seeded employees of
        // D100.
        int members = StandInServer.store().where("employees", Map.of("deptNo", "D100")).size();
        // The first three texts of the department row: its path, its member count, and this
        // month's one contribution.
        assertEquals(List.of("D100 - 行政部", String.valueOf(members), "1"), texts(dept).subList(0, 3));
    }

    /** The web-page HR forms and today's courses open the server's pages. */
    @Test
    public void webFormsOpenTheServersPages() {
        // M0018 opens today's courses as a web page, at an http URL that ends with the course list
        // path.
        Intent page = AppDriver.openMenu("M0018", WebPageActivity.class).getIntent();
        assertTrue(page.getStringExtra("url").endsWith("main/training_rewardsPunishes/todayCoursewareList.jsp"));
        assertTrue(page.getStringExtra("url").startsWith("http"));
    }
}
