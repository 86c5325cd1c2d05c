package com.valnovo.zzgfamily.union;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ActivityPartyActivity;
import com.valnovo.zzgfamily.activity.ActivityPartyDetailActivity;
import com.valnovo.zzgfamily.activity.ActivityPartyRecordActivity;
import com.valnovo.zzgfamily.activity.GroupMemeberActivity;
import com.valnovo.zzgfamily.activity.MemberFundActivity;
import com.valnovo.zzgfamily.activity.MovieSignUpRecordActivity;
import com.valnovo.zzgfamily.activity.PaperResultReportActivity;
import com.valnovo.zzgfamily.activity.PolicyActivity;
import com.valnovo.zzgfamily.activity.SelectionSongActivity;
import com.valnovo.zzgfamily.activity.VoteResultReportActivity;
import com.valnovo.zzgfamily.activity.WomenRecordActivity;
import com.valnovo.zzgfamily.activity.WomenRecordDetailActivity;
import com.valnovo.zzgfamily.activity.WomenRecordPartyActivity;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityDetailActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 81 to 92: union activities, clubs, complaints, dues, policy, group members, women's work, papers, votes, songs, films. */
@RunWith(RobolectricTestRunner.class)
public class UnionTest {

    @Before
    public void logIn() {
        StandInServer.start();
        StandInServer.store().tokens().put("union-test", "A0001");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("com.valnovo.zzgfamily.activity.token_mob", "union-test").commit();
        LoginUser user = new LoginUser();
        user.setUserNo("A0001");
        user.setEmpNo("A0001");
        user.setSiteNo("ZZ01");
        com.bumptech.glide.k.a(RuntimeEnvironment.getApplication(), user);
    }

    /** Runs what the screens left queued, such as the taps' debounce reset, before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Whether some text on the screen (laid out as on a phone) contains the words. */
    private static boolean shows(Activity activity, String words) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        return contains(root, words);
    }

    /** The view showing the words, or null. */
    private static View find(View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static boolean contains(View view, String words) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (contains(((ViewGroup) view).getChildAt(i), words))
                    return true;
        return false;
    }

    private static JSONObject seed(String collection, String idField, String id) {
        return StandInServer.store().first(collection, idField, id);
    }

    private static ActivityPartyDetailActivity signUpForm() {
        ActivityPartyDetailActivity form = open(ActivityPartyDetailActivity.class, new Intent().putExtra(
                "com.valnovo.zzgfamily.activity.fragment.ActivityPartyDetailFragment.activitystr",
                seed("activityInfos", "activityInfoId", "7001").toJSONString()));
        ListView requests = (ListView) form.findViewById(R.id.list_view);
        await(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 2
                && ((TextView) form.findViewById(R.id.emp_no)).getText().length() > 0);
        return form;
    }

    /** Job 81: from the activity list to its page and sign-up form, whose answers (a pick and a typed one) are stored. */
    @Test
    public void activitySignUpIsStored() {
        ActivityPartyRecordActivity list = open(ActivityPartyRecordActivity.class, new Intent());
        await(() -> shows(list, "工会秋季登山活动"));
        View row = find(list.getWindow().getDecorView(), "工会秋季登山活动");
        while (!(row.getParent() instanceof RecyclerView))
            row = (View) row.getParent();
        row.performClick();
        ActivityPartyActivity page = Robolectric.buildActivity(ActivityPartyActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("立即报名", ((TextView) page.findViewById(R.id.sign_up)).getText().toString());
        page.findViewById(R.id.sign_up).performClick();
        ActivityPartyDetailActivity form = Robolectric.buildActivity(ActivityPartyDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ListView requests = (ListView) form.findViewById(R.id.list_view);
        await(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 2
                && ((TextView) form.findViewById(R.id.emp_no)).getText().length() > 0);
        requests.getAdapter().getView(0, null, requests).findViewById(R.id.select).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((TextView) requests.getAdapter().getView(1, null, requests).findViewById(R.id.request_value)).setText("王大明 13900000000");
        form.findViewById(R.id.ti_jiao).performClick();
        await(() -> !StandInServer.store().where("activityEnters", Map.of("activityInfoId", "7001", "empNo", "A0001")).isEmpty());
        JSONArray replies = StandInServer.store().where("activityEnters", Map.of("activityInfoId", "7001", "empNo", "A0001"))
                .get(0).getJSONArray("activityEntReqList");
        assertEquals(2, replies.size());
        assertTrue(replies.toJSONString().contains("\"L\""));
    }

    /** Job 81 rule: a request left unanswered is named and nothing is sent. */
    @Test
    public void unansweredRequestIsNotSent() {
        ActivityPartyDetailActivity form = signUpForm();
        int stored = StandInServer.store().list("activityEnters").size();
        ListView requests = (ListView) form.findViewById(R.id.list_view);
        ((TextView) requests.getAdapter().getView(1, null, requests).findViewById(R.id.request_value)).setText("王大明");
        form.findViewById(R.id.ti_jiao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "衣服尺码不能为空"));
        assertEquals(stored, StandInServer.store().list("activityEnters").size());
    }

    /** Job 82: joining a club from its page stores the application. */
    @Test
    public void clubJoinIsStored() {
        CommunityDetailActivity club = open(CommunityDetailActivity.class, new Intent().putExtra(
                "CommunityDetailFragment.communityStr", seed("unionInfos", "unionInfoId", "7202").toJSONString()));
        await(() -> "加入社团".equals(((TextView) club.findViewById(R.id.community_join)).getText().toString()));
        club.findViewById(R.id.community_join).performClick();
        Activity join = Robolectric.buildActivity(com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityJoinActivity.class,
                shadowOf(club).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) join.findViewById(R.id.emp_no)).getText().length() > 0);
        join.findViewById(R.id.ti_jiao).performClick();
        await(() -> !StandInServer.store().where("unionApplies", Map.of("unionInfoId", "7202", "empNo", "A0001")).isEmpty());
    }

    /** Job 83: a complaint about a picked target is stored; without text it is refused on the screen. */
    @Test
    public void complaintIsStoredAndEmptyOneRefused() {
        ComplainPartyDetailActivity form = open(ComplainPartyDetailActivity.class, new Intent()
                .putExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type", ""));
        await(() -> {
            form.findViewById(R.id.complain_object).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            return picker != null && picker.getListView().getAdapter().getCount() == 2;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.complain_submit).performClick();
        assertEquals("投訴內容不能為空！", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.complain_content)).setText("食堂饭菜太咸");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.complain_submit).performClick();
        await(() -> !StandInServer.store().where("complaints", Map.of("complainContent", "食堂饭菜太咸")).isEmpty());
        assertEquals("C", StandInServer.store().where("complaints", Map.of("complainContent", "食堂饭菜太咸")).get(0).getString("targetType"));
    }

    /** Job 84: the dues history names the month paid up to. */
    @Test
    public void duesShowPaidUpMonth() {
        MemberFundActivity dues = open(MemberFundActivity.class, new Intent());
        await(() -> shows(dues, "2026年06月"));
    }

    /** Job 85: the policy screen lists the union's menus. */
    @Test
    public void policyMenusShown() {
        PolicyActivity policy = open(PolicyActivity.class, new Intent());
        await(() -> shows(policy, "工会政策"));
    }

    /** Job 86: a union group shows its members' count. */
    @Test
    public void groupMembersCounted() {
        GroupMemeberActivity group = open(GroupMemeberActivity.class, new Intent()
                .putExtra("GroupMemberFragment.groupNo", "G01").putExtra("GroupMemberFragment.groupName", "一组"));
        await(() -> "一组(2人)".equals(((TextView) group.findViewById(R.id.member_title)).getText().toString()));
    }

    /** Job 87: the user's maternity filings are listed. */
    @Test
    public void filingsListed() {
        WomenRecordActivity records = open(WomenRecordActivity.class, new Intent());
        await(() -> shows(records, "HR0057602"));
    }

    /** A new filing of the given kind (0 pregnancy, 1 breastfeeding) dated and located on its form, then saved. */
    private static void fileNew(int kind) {
        WomenRecordDetailActivity form = open(WomenRecordDetailActivity.class, new Intent()
                .putExtra("com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment.ishuaiCunZai", "false")
                .putExtra("com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment.isbuCunZai", "false"));
        form.findViewById(R.id.women_record_kind).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(kind);
        form.findViewById(kind == 0 ? R.id.women_pregnancy_date : R.id.women_delivery_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 7, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> {
            form.findViewById(R.id.women_location).performClick();
            return ShadowDialog.getLatestDialog().findViewById(R.id.women_area_list) != null;
        });
        AlertDialog location = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView areas = (ListView) location.findViewById(R.id.women_area_list);
        areas.performItemClick(null, 0, 0);
        location.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一厂区 - A栋 - 1楼", ((TextView) form.findViewById(R.id.women_location)).getText().toString());
        form.findViewById(R.id.women_save).performClick();
    }

    /** Job 87: a breastfeeding filing made on the form is stored with its dates and location. */
    @Test
    public void newFilingIsStored() {
        fileNew(1);
        await(() -> !StandInServer.store().where("womanApplies", Map.of("empNo", "A0001", "applyType", "2")).isEmpty());
        JSONObject filing = StandInServer.store().where("womanApplies", Map.of("empNo", "A0001", "applyType", "2")).get(0);
        assertEquals("一厂区 - A栋 - 1楼", filing.getString("floorNo"));
        assertTrue(filing.getString("lastBreastfeedingDate").startsWith("2027-08-01"));
    }

    /** Job 87 rule: a second pregnancy filing while one is open is refused by the server. */
    @Test
    public void secondOpenFilingRefused() {
        int filings = StandInServer.store().list("womanApplies").size();
        fileNew(0);
        await(() -> "保存失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(filings, StandInServer.store().list("womanApplies").size());
    }

    /** Job 88 rule: a rest-room application needs a confirmed filing. */
    @Test
    public void restRoomNeedsConfirmedFiling() {
        WomenRecordPartyActivity rooms = open(WomenRecordPartyActivity.class, new Intent());
        SystemClock.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(rooms).clickMenuItem(R.id.women_record_add);
        assertEquals("暂无有效的三期女工备案，不能申请！", ShadowToast.getTextOfLatestToast());
    }

    /** Job 89: the questionnaire report counts the answers the server holds. */
    @Test
    public void questionnaireReportCountsAnswers() {
        JSONObject answer = new JSONObject();
        answer.put("paperNo", "Q7801");
        answer.put("respondent", "A0002");
        answer.put("paperAnsBodies", JSONArray.parseArray("[{\"paperBodyId\":\"7811\",\"ansA\":\"Y\"}]"));
        StandInServer.store().save("paperAnswers", "paperAnswerId", answer);
        int answers = StandInServer.store().where("paperAnswers", Map.of("paperNo", "Q7801")).size();
        PaperResultReportActivity report = open(PaperResultReportActivity.class, new Intent().putExtra(
                "com.valnovo.zzgfamily.activity.PaperDetailFragment.detail", seed("paperHeads", "paperNo", "Q7801").toJSONString()));
        await(() -> (answers + "份").equals(((TextView) report.findViewById(R.id.remark)).getText().toString()));
        assertEquals("职工食堂满意度调查", ((TextView) report.findViewById(R.id.title)).getText().toString());
    }

    /** Job 90: the vote result counts the ballots the server holds. */
    @Test
    public void voteResultCountsBallots() {
        JSONObject ballot = new JSONObject();
        ballot.put("paperNo", "V7802");
        ballot.put("respondent", "A0002");
        ballot.put("paperAnsBodies", JSONArray.parseArray("[{\"paperBodyId\":\"7822\",\"ansA\":\"Y\"}]"));
        StandInServer.store().save("paperAnswers", "paperAnswerId", ballot);
        int ballots = StandInServer.store().where("paperAnswers", Map.of("paperNo", "V7802")).size();
        VoteResultReportActivity result = open(VoteResultReportActivity.class, new Intent().putExtra(
                "com.valnovo.fujinfamily.activity.PaperDetailFragment.detail", seed("paperHeads", "paperNo", "V7802").toJSONString()));
        await(() -> (ballots + "份").equals(((TextView) result.findViewById(R.id.remark)).getText().toString()));
    }

    /** Job 91: a song request with its target is stored; without a play date it is refused. */
    @Test
    public void songRequestIsStoredAndNeedsDate() {
        SelectionSongActivity songs = open(SelectionSongActivity.class, new Intent());
        android.support.v4.app.Fragment form = ((FragmentActivity) songs).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        form.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("SelectionSongFragment.Employee",
                "{\"empNo\":\"A0002\",\"empName\":\"李小红\",\"deptNo\":\"D100\"}"));
        ((TextView) songs.findViewById(R.id.songNameInput)).setText("朋友");
        ((TextView) songs.findViewById(R.id.singerInput)).setText("周华健");
        ((TextView) songs.findViewById(R.id.wishesInput)).setText("工作顺利");
        songs.findViewById(R.id.songRequestHeader).performClick();
        assertEquals("播出時間不能為空", ShadowToast.getTextOfLatestToast());

        ((TextView) songs.findViewById(R.id.playDateText)).setText("2027-3-1");
        songs.findViewById(R.id.songRequestHeader).performClick();
        await(() -> !StandInServer.store().where("requestSongs", Map.of("requestEmpNo", "A0001", "wishes", "工作顺利")).isEmpty());
        assertEquals("A0002", StandInServer.store().where("requestSongs", Map.of("requestEmpNo", "A0001", "wishes", "工作顺利"))
                .get(0).getJSONArray("targetList").getJSONObject(0).getString("targetNo"));
    }

    /** Job 92: the film sign-ups show their form number and state. */
    @Test
    public void filmSignUpsListed() {
        MovieSignUpRecordActivity records = open(MovieSignUpRecordActivity.class, new Intent());
        await(() -> shows(records, "MV7961") && shows(records, "等待付款"));
    }
}
