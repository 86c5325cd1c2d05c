package com.valnovo.zzgfamily.hr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.Menu;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeActivity;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeIndexActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.util.MenuNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 62 to 76: the personal-data hub, certificates, recruitment and recommendation, scores, notices, dormitory, contributions, web forms. */
@RunWith(RobolectricTestRunner.class)
public class HrTest {
    private Activity host;

    @Before
    public void logIn() {
        StandInServer.start();
        StandInServer.store().tokens().put("hr-test", "A0001");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.valnovo.zzgfamily.activity.token_mob", "hr-test").commit();
        LoginUser user = new LoginUser();
        user.setUserNo("A0001");
        user.setEmpNo("A0001");
        user.setEmpName("王小明");
        user.setUserType("A");
        com.bumptech.glide.k.a(RuntimeEnvironment.getApplication(), user);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static final String[] TOUCHED = {"certificateApplies", "jobRecommends", "personApplies"};
    private final Map<String, List<JSONObject>> seeded = new HashMap<>();

    @Before
    public void keepSeed() {
        for (String name : TOUCHED) {
            List<JSONObject> copy = new ArrayList<>();
            for (JSONObject item : StandInServer.store().list(name))
                copy.add(JSONObject.parseObject(item.toJSONString()));
            seeded.put(name, copy);
        }
    }

    @After
    public void restoreSeed() {
        for (String name : TOUCHED) {
            StandInServer.store().list(name).clear();
            StandInServer.store().list(name).addAll(seeded.get(name));
        }
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens a menu the way the home grid does (util/MenuNavigator) and starts the screen it asks for. */
    private <T extends Activity> T openMenu(String key, Class<T> type) {
        Menu menu = new Menu();
        menu.setAppPathKey(key);
        menu.setIsAccess("Y");
        new MenuNavigator(host, 0).openMenu(menu);
        return follow(host, type);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).length() > 0)
                out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static ListAdapter rows(Activity activity, int pullListId) {
        ListAdapter adapter = ((PullToRefreshListView) activity.findViewById(pullListId)).getRefreshableView().getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Jobs 62, 63 and 67: the hub lists the applications; a contact change is saved as a new one; the identity form opens from the hub. */
    @Test
    public void personalDataHubListsApplicationsAndSavesAContactChange() {
        PersonInfoActivity hub = openMenu("M0022", PersonInfoActivity.class);
        await(() -> texts(hub.getWindow().getDecorView()).contains("PI7101"));
        shadowOf(hub).clickMenuItem(R.id.action_edit);
        PersonInfoDetailActivity picker = follow(hub, PersonInfoDetailActivity.class);
        picker.findViewById(R.id.person_info_contact).performClick();
        PersonContactInfosActivity contact = follow(picker, PersonContactInfosActivity.class);
        View qq = contact.findViewById(R.id.person_contact_qq_no);
        View save = contact.findViewById(R.id.savePersonInfo);
        await(() -> texts(contact.getWindow().getDecorView()).contains("A0001"));
        assertFalse(save.isEnabled());
        qq.findViewById(R.id.actionIcon).performClick();
        ((TextView) qq.findViewById(R.id.editText)).setText("12345678");
        assertTrue(save.isEnabled());
        save.performClick();
        await(() -> StandInServer.store().list("personApplies").size() == 2);
        JSONObject saved = StandInServer.store().list("personApplies").get(1);
        assertEquals("12345678", saved.getJSONArray("changeFields").getJSONObject(0).getString("currentValue"));
        assertEquals("0", saved.getString("personalInfoApplStatus"));

        picker.findViewById(R.id.person_info_base).performClick();
        follow(picker, PersonBaseInfosActivity.class);
    }

    /** Job 68: a certificate of the chosen type is applied for; saving waits for a type and a reason. */
    @Test
    public void certificateIsAppliedForWithTypeAndReason() {
        ProveOpenActivity list = openMenu("M0021", ProveOpenActivity.class);
        await(() -> rows(list, R.id.proveOpenListView).getCount() == 1);
        shadowOf(list).clickMenuItem(R.id.action_edit);
        ProveOpenDetailActivity form = follow(list, ProveOpenDetailActivity.class);
        await(() -> text(form, R.id.prove_employee_name).equals("A0001 - 王小明"));
        assertFalse(form.findViewById(R.id.prove_save).isEnabled());
        await(() -> {
            form.findViewById(R.id.prove_certificate_type).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.getListView().getAdapter().getCount() == 3;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("在职证明", text(form, R.id.prove_certificate_type));
        type(form, R.id.prove_reason, "办理签证");
        form.findViewById(R.id.prove_save).performClick();
        await(() -> StandInServer.store().list("certificateApplies").size() == 2);
        JSONObject saved = StandInServer.store().list("certificateApplies").get(1);
        assertEquals("2", saved.getString("certificateType"));
        assertEquals("办理签证", saved.getString("certificateReason"));
        await(() -> text(form, R.id.prove_form_no).startsWith("ZM"));
    }

    /** Job 68: only drafts and rejected applications can be deleted, from their row. */
    @Test
    public void onlyADraftCertificateCanBeDeleted() {
        JSONObject confirmed = JSONObject.parseObject(StandInServer.store().list("certificateApplies").get(0).toJSONString());
        confirmed.put("certificateApplyBId", 7202);
        confirmed.put("certificateFormNo", "ZM7202");
        confirmed.put("certificateApplyStatus", "1");
        StandInServer.store().list("certificateApplies").add(confirmed);
        ProveOpenActivity list = openMenu("M0021", ProveOpenActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.proveOpenListView)).getRefreshableView();
        await(() -> rows(list, R.id.proveOpenListView).getCount() == 2);
        shadowOf(rows).populateItems();
        View draftRow = rows.getChildAt(rows.getHeaderViewsCount());
        View confirmedRow = rows.getChildAt(rows.getHeaderViewsCount() + 1);
        assertEquals(View.GONE, confirmedRow.findViewById(R.id.lp_delete).getVisibility());
        draftRow.findViewById(R.id.lp_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(() -> rows(list, R.id.proveOpenListView).getCount() == 1);
        assertEquals(null, StandInServer.store().first("certificateApplies", "certificateApplyBId", 7201));
    }

    /** Job 69: from the recommendation notes to the open jobs, then a recommendation saved and submitted. */
    @Test
    public void jobIsRecommendedFromTheJobsList() {
        InReMattersActivity notes = openMenu("M0024", InReMattersActivity.class);
        notes.findViewById(R.id.in_re_matters_jobs).performClick();
        InReJobsListActivity jobs = follow(notes, InReJobsListActivity.class);
        await(() -> texts(jobs.getWindow().getDecorView()).contains("工艺工程师"));
        android.support.v7.widget.RecyclerView recycler = (android.support.v7.widget.RecyclerView) jobs.findViewById(R.id.injob_rec);
        recycler.getChildAt(0).performClick();
        InReJobsDetailsActivity details = follow(jobs, InReJobsDetailsActivity.class);
        assertEquals("工艺工程师", text(details, R.id.jobs_detail_name));
        details.findViewById(R.id.jobs_detail_apply).performClick();
        InReApplyJobActivity form = follow(details, InReApplyJobActivity.class);

        form.findViewById(R.id.reapply_save).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .stream().anyMatch(t -> t.contains("请输入应聘人姓名")));
        await(() -> form.findViewById(R.id.reapply_save).isEnabled());

        type(form, R.id.reapply_name, "张三");
        type(form, R.id.reapply_telephone, "13900000000");
        form.findViewById(R.id.reapply_save).performClick();
        await(() -> !StandInServer.store().list("jobRecommends").isEmpty());
        JSONObject saved = StandInServer.store().list("jobRecommends").get(0);
        assertEquals("张三", saved.getString("applicantName"));
        assertEquals("7601", saved.getString("jobInfoId"));
        await(() -> text(form, R.id.reapply_form_no).equals(saved.getString("formNo")));
        await(() -> form.findViewById(R.id.reapply_submit).isEnabled());
        form.findViewById(R.id.reapply_submit).performClick();
        await(() -> "1".equals(saved.getString("status")) && form.isFinishing());
    }

    /** Jobs 70 to 72: education hours, reward and discipline notices with their detail, dormitory stays. */
    @Test
    public void scoresNoticesAndDormitoryShowTheEmployeesRecords() {
        EducationScoreActivity scores = openMenu("M0015", EducationScoreActivity.class);
        await(() -> text(scores, R.id.edu_ysxss).equals(com.bumptech.glide.k.a(40.0, 2).toString()));
        assertEquals("未达标", text(scores, R.id.edu_total_status));
        assertEquals(com.bumptech.glide.k.a(4.0, 2).toString(), text(scores, R.id.edu_sj_sum));

        DisReportPubActivity notices = openMenu("M0017", DisReportPubActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.hr_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        DisReportDetailActivity detail = follow(notices, DisReportDetailActivity.class);
        await(() -> text(detail, R.id.dis_report_pro_desc).equals("提出产线节能改善方案"));
        assertEquals("嘉奖一次", text(detail, R.id.dis_report_deal_result));

        DormitoryActivity dormitory = Robolectric.buildActivity(DormitoryActivity.class).setup().get();
        await(() -> texts(dormitory.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("B3栋")));
    }

    /** Job 75: the contributions home shows the subjects as tabs and the latest contributions; its menu lists the subjects to write to. */
    @Test
    public void contributionsHomeShowsSubjectsAndLatest() {
        ContributeIndexActivity index = openMenu("M0020", ContributeIndexActivity.class);
        android.support.design.widget.TabLayout tabs = (android.support.design.widget.TabLayout) index.findViewById(R.id.contribute_tabs);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("我的岗位故事", tabs.getTabAt(1).getText().toString());
        await(() -> texts(index.getWindow().getDecorView()).contains("夜班里的灯"));
        shadowOf(index).clickMenuItem(R.id.menu_item_to_contribute);
        ContributeActivity subjects = follow(index, ContributeActivity.class);
        await(() -> texts(subjects.getWindow().getDecorView()).contains("我的岗位故事"));
    }

    /** Jobs 73 and 76: the web-page HR forms and today's courses open the server's pages. */
    @Test
    public void webFormsOpenTheServersPages() {
        Menu menu = new Menu();
        menu.setAppPathKey("M0018");
        new MenuNavigator(host, 0).openMenu(menu);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("main/training_rewardsPunishes/todayCoursewareList.jsp"));
        assertTrue(page.getStringExtra("url").startsWith("http"));
    }
}
