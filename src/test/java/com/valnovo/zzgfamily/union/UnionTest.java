package com.valnovo.zzgfamily.union;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.PersonSearchActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.activity.RequestSongActivity;
import com.valnovo.zzgfamily.activity.PaperResearchDetailActivity;
import com.valnovo.zzgfamily.activity.PaperResearchActivity;
import com.valnovo.zzgfamily.activity.WomenPartyDetailActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.ActivityPartyActivity;
import com.valnovo.zzgfamily.activity.ActivityPartyDetailActivity;
import com.valnovo.zzgfamily.activity.ActivityPartyRecordActivity;
import com.valnovo.zzgfamily.activity.GroupMemeberActivity;
import com.valnovo.zzgfamily.activity.MemberFundActivity;
import com.valnovo.zzgfamily.activity.MovieSignUpActivity;
import com.valnovo.zzgfamily.activity.MovieSignUpRecordActivity;
import com.valnovo.zzgfamily.activity.PaperQuestionActivity;
import com.valnovo.zzgfamily.activity.PaperResultReportActivity;
import com.valnovo.zzgfamily.activity.PolicyActivity;
import com.valnovo.zzgfamily.activity.SelectionSongActivity;
import com.valnovo.zzgfamily.activity.VoteItemActivity;
import com.valnovo.zzgfamily.activity.VoteResultReportActivity;
import com.valnovo.zzgfamily.activity.WomenRecordActivity;
import com.valnovo.zzgfamily.activity.WomenRecordDetailActivity;
import com.valnovo.zzgfamily.activity.WomenRecordPartyActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityActivity;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityDetailActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyDetailActivity;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static com.valnovo.zzgfamily.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Union activities, clubs, complaints, dues, policy, group members, women's work, papers, votes, songs, films. */
@RunWith(RobolectricTestRunner.class)
public class UnionTest {

    /** Runs what the screens left queued, such as the taps' debounce reset, and closes the screens before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.closeAll();
    }

    /** A screen that no seed tile opens, started directly once A0001 has logged in from the launcher. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        AppDriver.home();
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Whether some text on the screen, laid out on the phone, contains the words. */
    private static boolean shows(Activity activity, String words) {
        shadowOf(Looper.getMainLooper()).idle();
        return contains(activity.getWindow().getDecorView(), words);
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
        await(() -> requests.getAdapter() != null && requests.getAdapter().getCount() == 2);
        return form;
    }

    /**
     * From the activity list to its page and its sign-up form, which lists the activity's
     * requests and takes a picked answer. (Sending needs the employee, which the form reads under a
     * key the code hides.)
     */
    @Test
    public void activityListLeadsToSignUpForm() {
        ActivityPartyRecordActivity list = AppDriver.openMenu("M0052", ActivityPartyRecordActivity.class);
        await(() -> shows(list, "工会秋季登山活动"));
        AppDriver.tap(find(list.getWindow().getDecorView(), "工会秋季登山活动"));
        ActivityPartyActivity page = AppDriver.follow(list, ActivityPartyActivity.class);
        assertEquals("立即报名", ((TextView) page.findViewById(R.id.sign_up)).getText().toString());
        AppDriver.tap(page.findViewById(R.id.sign_up));
        ActivityPartyDetailActivity form = AppDriver.follow(page, ActivityPartyDetailActivity.class);
        ListView requests = (ListView) form.findViewById(R.id.list_view);
        await(() -> requests.getChildCount() == 2);
        View size = requests.getChildAt(0);
        assertEquals("衣服尺码:", ((TextView) size.findViewById(R.id.request_title)).getText().toString());
        AppDriver.tap(size.findViewById(R.id.select));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        assertEquals("L", ((TextView) size.findViewById(R.id.select)).getText().toString());
    }

    /** A request left unanswered is named and nothing is sent. */
    @Test
    public void unansweredRequestIsNotSent() {
        ActivityPartyDetailActivity form = signUpForm();
        int stored = StandInServer.store().list("activityEnters").size();
        ListView requests = (ListView) form.findViewById(R.id.list_view);
        ((TextView) requests.getAdapter().getView(1, null, requests).findViewById(R.id.request_value)).setText("王大明");
        AppDriver.scrolledTap(form.findViewById(R.id.ti_jiao));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "衣服尺码不能为空"));
        assertEquals(stored, StandInServer.store().list("activityEnters").size());
    }

    /** After applying to a club its page shows the application under review; a second application (from the form the page opened before) is refused with the server's message. */
    @Test
    public void secondClubApplicationRefused() {
        CommunityActivity clubs = open(CommunityActivity.class, new Intent());
        await(() -> find(clubs.getWindow().getDecorView(), "摄影社") != null);
        AppDriver.tap(find(clubs.getWindow().getDecorView(), "摄影社"));
        CommunityDetailActivity club = Robolectric.buildActivity(CommunityDetailActivity.class, shadowOf(clubs).getNextStartedActivity()).setup().get();
        TextView join = (TextView) club.findViewById(R.id.community_join);
        await(() -> "加入社团".equals(join.getText().toString()));
        AppDriver.tap(join);
        Intent toForm = shadowOf(club).getNextStartedActivity();
        Activity form = null;
        for (int i = 0; i < 2; i++) {
            Activity shown = form = Robolectric.buildActivity(com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityJoinActivity.class, toForm).setup().get();
            await(() -> ((TextView) shown.findViewById(R.id.emp_no)).getText().length() > 0);
            AppDriver.tap(shown.findViewById(R.id.ti_jiao));
            if (i == 0) {
                await(() -> shadowOf(shown).peekNextStartedActivity() != null);
                shadowOf(shown).receiveResult(shadowOf(shown).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
                shadowOf(club).receiveResult(toForm, shadowOf(shown).getResultCode(), null);
                await(() -> "审核中".equals(join.getText().toString()));
            }
        }
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已申请加入该社团") != null);
        assertEquals(1, StandInServer.store().where("unionApplies", Map.of("unionInfoId", "7202", "empNo", "A0001")).size());
    }

    /** A complaint about a picked target is stored and listed under its complainant and state; without text its 提交 stays off and sends nothing. */
    @Test
    public void complaintIsStoredAndEmptyOneRefused() {
        ComplainPartyDetailActivity form = open(ComplainPartyDetailActivity.class, new Intent()
                .putExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type", ""));
        await(() -> {
            AppDriver.tap(form.findViewById(R.id.complain_object));
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            return picker != null && picker.getListView().getAdapter().getCount() == 2;
        });
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        int stored = StandInServer.store().list("complaints").size();
        AppDriver.scrolledTap(form.findViewById(R.id.complain_submit));
        assertEquals(stored, StandInServer.store().list("complaints").size());
        assertTrue(!form.findViewById(R.id.complain_submit).isEnabled());

        ((TextView) form.findViewById(R.id.complain_content)).setText("食堂饭菜太咸");
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.scrolledTap(form.findViewById(R.id.complain_submit));
        await(() -> !StandInServer.store().where("complaints", Map.of("complainContent", "食堂饭菜太咸")).isEmpty());
        assertEquals("C", StandInServer.store().where("complaints", Map.of("complainContent", "食堂饭菜太咸")).get(0).getString("targetType"));
        ComplainPartyActivity list = AppDriver.openMenu("M0038", ComplainPartyActivity.class); // its row names the complainant and the state
        await(() -> shows(list, "A0001 - 王小明") && shows(list, "开立"));
    }

    /** The dues history names the month paid up to. */
    @Test
    public void duesShowPaidUpMonth() {
        MemberFundActivity dues = open(MemberFundActivity.class, new Intent());
        await(() -> shows(dues, "2026年06月"));
    }

    /** The policy screen lists the union's menus; a document tapped there is opened; pulled down once the menus are gone, its spinner stops. */
    @Test
    public void policyMenusShown() {
        PolicyActivity policy = open(PolicyActivity.class, new Intent());
        await(() -> shows(policy, "工会政策"));
        AppDriver.tap(find(policy.getWindow().getDecorView(), "职工福利管理办法"));
        Intent opened = shadowOf(policy).getNextStartedActivity();
        assertEquals(PubNoticeDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("职工福利管理办法", opened.getStringExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title"));

        StandInServer.store().delete("policyMenus", "menuId", 7501); // the union's menus withdrawn, then the list pulled down
        android.support.v4.widget.SwipeRefreshLayout swipe = (android.support.v4.widget.SwipeRefreshLayout) policy.findViewById(R.id.swipe_refresh);
        AppDriver.pullDown(swipe);
        AppDriver.awaitRequests();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the spinner stops", !swipe.isRefreshing());
    }

    /** A union group shows its members' count. */
    @Test
    public void groupMembersCounted() {
        GroupMemeberActivity group = open(GroupMemeberActivity.class, new Intent()
                .putExtra("GroupMemberFragment.groupNo", "G01").putExtra("GroupMemberFragment.groupName", "一组"));
        await(() -> "一组(2人)".equals(((TextView) group.findViewById(R.id.member_title)).getText().toString()));
    }

    /** The user's maternity filings are listed (the tile opens them for a female employee), a closed one without a remark row. */
    @Test
    public void filingsListed() {
        WomenRecordActivity records = AppDriver.follow(AppDriver.tapMenu(AppDriver.home("A0002", "zzg654321"), "M0030"), WomenRecordActivity.class);
        await(() -> shows(records, "HR0057601"));
        assertEquals(List.of(), AppDriver.wordless((View) find(records.getWindow().getDecorView(), "HR0057601").getParent()));
    }

    /** A new filing of the given kind (0 pregnancy, 1 breastfeeding) dated and located on its form, then saved. */
    private static void fileNew(int kind) {
        fileNew(kind, 0, "一厂区 - A栋 - 1楼");
    }

    /** The same, located in the first area's given loft, which the form then names as the given place. */
    private static void fileNew(int kind, int loft, String place) {
        WomenRecordDetailActivity form = open(WomenRecordDetailActivity.class, new Intent()
                .putExtra("com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment.ishuaiCunZai", "false")
                .putExtra("com.valnovo.zzgfamily.activity.fragment.WomenRecordDetailFragment.isbuCunZai", "false"));
        fill(form, kind, loft, place);
        AppDriver.scrolledTap(form.findViewById(R.id.women_save));
    }

    /** The filing's kind, date and location picked on its form, not yet saved. */
    private static void fill(WomenRecordDetailActivity form, int kind, int loft, String place) {
        AppDriver.scrolledTap(form.findViewById(R.id.women_record_kind));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(kind));
        pickDate(form.findViewById(kind == 0 ? R.id.women_pregnancy_date : R.id.women_delivery_date), 2026, 7, 1);
        await(() -> {
            AppDriver.tap(form.findViewById(R.id.women_location));
            return ShadowDialog.getLatestDialog().findViewById(R.id.women_area_list) != null;
        });
        AlertDialog location = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView areas = (ListView) location.findViewById(R.id.women_area_list);
        AppDriver.tap(areas.getChildAt(0));
        if (loft > 0)
            AppDriver.tap(((ListView) location.findViewById(R.id.women_loft_list)).getChildAt(loft));
        AppDriver.scrolledTap(location.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(place, ((TextView) form.findViewById(R.id.women_location)).getText().toString());
    }

    /** A breastfeeding filing made on the form is stored with its dates and location. */
    @Test
    public void newFilingIsStored() {
        fileNew(1);
        await(() -> !StandInServer.store().where("womanApplies", Map.of("empNo", "A0001", "applyType", "2")).isEmpty());
        JSONObject filing = StandInServer.store().where("womanApplies", Map.of("empNo", "A0001", "applyType", "2")).get(0);
        assertEquals("一厂区 - A栋 - 1楼", filing.getString("floorNo"));
        assertTrue(filing.getString("lastBreastfeedingDate").startsWith("2027-08-01"));
    }

    /** A breastfeeding filing made from the tile's 新增, with the number of children picked on its form, is stored with that count. */
    @Test
    public void breastfeedingFilingKeepsChildCount() {
        WomenRecordActivity records = AppDriver.follow(AppDriver.tapMenu(AppDriver.home("A0002", "zzg654321"), "M0030"), WomenRecordActivity.class);
        await(() -> shows(records, "HR0057601"));
        AppDriver.tapMenuItem(records, "新增");
        WomenRecordDetailActivity form = AppDriver.follow(records, WomenRecordDetailActivity.class);
        fill(form, 1, 0, "一厂区 - A栋 - 1楼");
        Dialog location = ShadowDialog.getLatestDialog();
        AppDriver.scrolledTap(form.findViewById(R.id.women_lactation_count));
        await(() -> ShadowDialog.getLatestDialog() != location);
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        assertEquals("2", ((TextView) form.findViewById(R.id.women_lactation_count)).getText().toString());
        AppDriver.scrolledTap(form.findViewById(R.id.women_save));
        await(() -> !StandInServer.store().find("womanApplies", f -> "A0002".equals(f.getString("empNo")) && "0".equals(f.getString("specialWomanApplyStatus"))).isEmpty());
        JSONObject filing = StandInServer.store().find("womanApplies", f -> "A0002".equals(f.getString("empNo")) && "0".equals(f.getString("specialWomanApplyStatus"))).get(0);
        assertEquals("2", filing.getString("applyType"));
        assertEquals(Long.valueOf(2), filing.getLong("childCount"));
    }

    /** A loft without floors, picked after the first loft's floor was preselected, is stored without a floor. */
    @Test
    public void filingInALoftWithoutFloorsIsStoredWithoutAFloor() {
        fileNew(1, 1, "一厂区 - B栋");
        await(() -> !StandInServer.store().where("womanApplies", Map.of("empNo", "A0001", "applyType", "2")).isEmpty());
        assertEquals("一厂区 - B栋", StandInServer.store().where("womanApplies", Map.of("empNo", "A0001", "applyType", "2")).get(0).getString("floorNo"));
    }

    /** A second pregnancy filing while one is open is refused by the server. */
    @Test
    public void secondOpenFilingRefused() {
        int filings = StandInServer.store().list("womanApplies").size();
        fileNew(0);
        await(() -> "保存失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(filings, StandInServer.store().list("womanApplies").size());
    }

    /** The user's rest-room applications are listed; a new one needs a confirmed filing. */
    @Test
    public void restRoomsListedAndNewOneNeedsConfirmedFiling() {
        WomenRecordPartyActivity rooms = AppDriver.openMenu("M0036", WomenRecordPartyActivity.class);
        await(() -> shows(rooms, "WR7721") && shows(rooms, "一厂区休息室"));
        AppDriver.tapMenuItem(rooms, "新增");
        assertEquals("暂无有效的三期女工备案，不能申请！", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the item with the words in the dialog shown last (as a finger picks from a list). */
    private static void pick(String words) {
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), words) != null);
        AppDriver.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), words));
    }

    /** A female employee with a confirmed filing picks area type, room, bed and dates, adds a photo and saves her rest-room request. */
    @Test
    public void restRoomRequestIsSaved() throws Exception {
        MainActivity main = AppDriver.home("A0002", "zzg654321");
        WomenRecordPartyActivity rooms = AppDriver.follow(AppDriver.tapMenu(main, "M0036"), WomenRecordPartyActivity.class);
        // the filing and the free rooms answered (the screen shows neither)
        AppDriver.awaitRequests();
        AppDriver.tapMenuItem(rooms, "新增");
        WomenPartyDetailActivity form = AppDriver.follow(rooms, WomenPartyDetailActivity.class);
        await(() -> "13800000002".equals(((TextView) form.findViewById(R.id.detail_shoujihao)).getText().toString())); // her phone, from her record
        assertTrue(java.util.Collections.disjoint(List.of("start_date", "end_date"), AppDriver.wordless(form.getWindow().getDecorView()))); // no blank date rows besides 开始日期 and 结束日期
        await(() -> { AppDriver.tap(form.findViewById(R.id.detail_areatype)); return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "生产区") != null; });
        pick("生产区");
        await(() -> { AppDriver.tap(form.findViewById(R.id.detail_activityposition)); return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "一厂区休息室") != null; });
        pick("一厂区休息室");
        await(() -> { AppDriver.tap(form.findViewById(R.id.detail_positionno)); return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1号床") != null; });
        pick("1号床");
        for (int id : new int[]{R.id.start_date_0790, R.id.enddate}) {
            AppDriver.tap(form.findViewById(id));
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(2027, id == R.id.enddate ? 5 : 2, 1);
            AppDriver.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        AppDriver.pickPhotos(form, form.findViewById(R.id.iv_adapter_img), AppDriver.picture().getPath());
        await(() -> form.findViewById(R.id.bao_cun).isEnabled()
                && !((AttachmentAdapter) ((RecyclerView) form.findViewById(R.id.upload_image_02cc)).getAdapter()).isValid()); // the photo is uploaded and listed
        AppDriver.scrolledTap(form.findViewById(R.id.bao_cun));
        await(() -> !StandInServer.store().where("roomApplies", Map.of("empNo", "A0002")).isEmpty());
        JSONObject saved = StandInServer.store().where("roomApplies", Map.of("empNo", "A0002")).get(0);
        assertEquals("1", saved.getString("areaType"));
        assertEquals("7711", saved.getString("specialWomanBedId"));
        assertEquals("1号床", saved.getString("bedNo"));
        assertEquals("13800000002", saved.getString("mobilePhone"));
        assertEquals("CC200", saved.getString("costNo"));
    }

    /** The song-request rows name the requester's department and the targets. */
    @Test
    public void songRequestRowsShowNames() {
        Activity songs = open(RequestSongActivity.class, new Intent());
        await(() -> shows(songs, "行政部的王小明點唱了周华健的朋友"));
        assertTrue(shows(songs, "人资部的李小红"));
    }

    /** Both tab words read on the tab row's ground on either tab, 播放 shows its sign, and the 試聽 pictures load, playing and stopped in two colours. */
    @Test
    public void songTabsReadAndPlayShowsItsSign() throws Exception {
        Activity songs = open(RequestSongActivity.class, new Intent());
        ViewGroup tabs = (ViewGroup) songs.findViewById(R.id.tab_layout);
        for (int tab : new int[]{2, 0}) {
            AppDriver.tap(tabs.getChildAt(tab));
            for (int word : new int[]{0, 2})
                assertTrue(contrast(((TextView) tabs.getChildAt(word)).getCurrentTextColor(), ((ColorDrawable) tabs.getBackground()).getColor()) >= 4.5);
        }
        ImageView play = (ImageView) songs.findViewById(R.id.play_button);
        assertTrue(play.isShown() && play.getDrawable() != null && play.getDrawable().getIntrinsicWidth() > 0);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (String asset : new String[]{"voice_stop.png", "voice_play.gif"}) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            try (java.io.InputStream in = songs.getAssets().open(asset)) {
                BitmapFactory.decodeStream(in, null, size);
            }
            assertTrue(asset, size.outWidth > 0);
            try (java.io.InputStream in = songs.getAssets().open(asset)) {
                android.graphics.Bitmap full = BitmapFactory.decodeStream(in);
                colours.add(full.getPixel(full.getWidth() / 2, full.getHeight() / 2));
            }
        }
        assertEquals("the playing and stopped marks differ in colour", 2, colours.size());
    }

    /** The contrast ratio of two colours, as WCAG counts it. */
    private static double contrast(int a, int b) {
        double la = Color.luminance(a), lb = Color.luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    /**
     * From the 问卷调查 tile to a questionnaire's detail (naming its department), whose start button opens its three
     * questions; its 调查问卷报表 button opens the report, which counts the answers stored. (Ticking an option records no answer: the
     * start button passes isJoined as a string the code hides, and answers are kept only under "N".)
     */
    @Test
    public void questionnaireStartsFromItsDetailAndReportCounts() {
        PaperResearchActivity papers = AppDriver.openMenu("M0034",
                PaperResearchActivity.class);
        await(() -> shows(papers, "职工食堂满意度调查"));
        AppDriver.scrolledTap(find(papers.getWindow().getDecorView(), "职工食堂满意度调查"));
        Activity detail = AppDriver.follow(papers, PaperResearchDetailActivity.class);
        await(() -> detail.findViewById(R.id.join_btn).isShown() && "职工食堂满意度调查".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
        assertEquals("发起部门: D100-行政部", ((TextView) detail.findViewById(R.id.dept)).getText().toString());
        AppDriver.tap(detail.findViewById(R.id.join_btn));
        PaperQuestionActivity paper = AppDriver.follow(detail, PaperQuestionActivity.class);
        ListView questions = (ListView) paper.findViewById(R.id.paper_scrollview);
        await(() -> questions.getAdapter() != null && questions.getAdapter().getCount() == 3);

        int answers = StandInServer.store().where("paperAnswers", Map.of("paperNo", "Q7801")).size();
        AppDriver.scrolledTap(find(detail.getWindow().getDecorView(), "调查问卷报表")); // the detail's report button, by its word
        PaperResultReportActivity report = AppDriver.follow(detail, PaperResultReportActivity.class);
        await(() -> (answers + "份").equals(((TextView) report.findViewById(R.id.remark)).getText().toString()));
        assertEquals("职工食堂满意度调查", ((TextView) report.findViewById(R.id.title)).getText().toString());
    }

    /** A ballot cast on the vote screen is stored, and the result counts it. */
    @Test
    public void ballotIsStoredAndCounted() {
        VoteItemActivity vote = open(VoteItemActivity.class, new Intent()
                .putExtra("com.valnovo.zzgfamily.activity.PaperQuestionFragment.paperNo", "V7802")
                .putExtra("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined", "N")
                .putExtra("com.valnovo.zzgfamily.activity.PaperQuestionFragment.isRealName", "Y"));
        ListView candidates = (ListView) vote.findViewById(R.id.paper_list);
        await(() -> candidates.getAdapter() != null && candidates.getAdapter().getCount() == 2);
        ((android.widget.CompoundButton) candidates.getAdapter().getView(1, null, candidates).findViewById(R.id.ck_question)).setChecked(true);
        AppDriver.scrolledTap(vote.findViewById(R.id.btnAddQuestion));
        await(() -> !StandInServer.store().where("paperAnswers", Map.of("paperNo", "V7802", "respondent", "A0001")).isEmpty());
        assertEquals("7822", StandInServer.store().where("paperAnswers", Map.of("paperNo", "V7802", "respondent", "A0001")).get(0)
                .getJSONArray("paperAnsBodies").getJSONObject(0).getString("paperBodyId"));

        int ballots = StandInServer.store().where("paperAnswers", Map.of("paperNo", "V7802")).size();
        VoteResultReportActivity result = open(VoteResultReportActivity.class, new Intent().putExtra(
                "com.valnovo.fujinfamily.activity.PaperDetailFragment.detail", seed("paperHeads", "paperNo", "V7802").toJSONString()));
        await(() -> (ballots + "份").equals(((TextView) result.findViewById(R.id.remark)).getText().toString()));
    }

    /** Types the words into the field as a user does: a touch on it (scrolled to), then the words. */
    private static void type(Activity activity, int id, String words) {
        AppDriver.scrolledTap(activity.findViewById(id));
        ((TextView) activity.findViewById(id)).setText(words);
    }

    /** The date field (scrolled to) touched, that day set on its picker and confirmed. */
    private static void pickDate(View field, int year, int month, int day) {
        AppDriver.scrolledTap(field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        AppDriver.scrolledTap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 祝福人員 (scrolled to) opens the person search; the employee found under the keyword is touched, and the pick goes back to the form. */
    private static void chooseEmployee(Activity songs, String keyword) {
        AppDriver.scrolledTap(songs.findViewById(R.id.addEmployeeText));
        PersonSearchActivity search = AppDriver.follow(songs, PersonSearchActivity.class);
        type(search, R.id.fps_search_input, keyword);
        AppDriver.tap(search.findViewById(R.id.fps_search_button));
        ListView rows = ((PullToRefreshListView) search.findViewById(R.id.fps_emp_listview)).getRefreshableView();
        await(() -> rows.getAdapter().getCount() > 2);
        AppDriver.tap(rows.getChildAt(1 - rows.getFirstVisiblePosition()));
        shadowOf(songs).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** A song request to two employees picked on the person search, its song name typed on the scrolled form, is stored; without a play date it is refused. */
    @Test
    public void songRequestIsStoredAndNeedsDate() {
        SelectionSongActivity songs = open(SelectionSongActivity.class, new Intent());
        AppDriver.scrolledTap(find(songs.getWindow().getDecorView(), "個人")); // the person / department choice, by its word
        chooseEmployee(songs, "A0002");
        chooseEmployee(songs, "B0101");
        ListView chosen = (ListView) songs.findViewById(R.id.selectedEmployeeList);
        await(() -> chosen.getChildCount() == 2); // both rows laid out on the form
        type(songs, R.id.songNameInput, "朋友");
        type(songs, R.id.singerInput, "周华健");
        type(songs, R.id.wishesInput, "工作顺利");
        assertEquals("提交點歌 follows the song's fields", songs.findViewById(R.id.songNameInput).getBottom(),
                find(songs.getWindow().getDecorView(), "提交點歌").getTop());
        AppDriver.scrolledTap(find(songs.getWindow().getDecorView(), "提交點歌")); // the send control, by its word
        assertEquals("播出時間不能為空", ShadowToast.getTextOfLatestToast());

        pickDate(songs.findViewById(R.id.playDateText), 2027, 2, 1);
        AppDriver.scrolledTap(find(songs.getWindow().getDecorView(), "提交點歌")); // the send control, by its word
        await(() -> !StandInServer.store().where("requestSongs", Map.of("requestEmpNo", "A0001", "wishes", "工作顺利")).isEmpty());
        JSONObject stored = StandInServer.store().where("requestSongs", Map.of("requestEmpNo", "A0001", "wishes", "工作顺利")).get(0);
        assertEquals("朋友", stored.getString("songName"));
        JSONArray targets = stored.getJSONArray("targetList");
        assertEquals("A0002", targets.getJSONObject(0).getString("targetNo"));
        assertEquals("B0101", targets.getJSONObject(1).getString("targetNo"));
    }

    /** A spoken wish is recorded, encoded and uploaded, and the request, sent right after the take, is stored with its whole voice file; on the reset form a typed wish is checked as typed, and a take recorded there, played, ends showing the stopped sign. */
    @Test
    public void voiceSongRequestIsStored() throws Exception {
        SelectionSongActivity songs = open(SelectionSongActivity.class, new Intent());
        chooseEmployee(songs, "A0002");
        type(songs, R.id.songNameInput, "童年");
        type(songs, R.id.singerInput, "罗大佑");
        pickDate(songs.findViewById(R.id.playDateText), 2027, 2, 2);
        AppDriver.scrolledTap(songs.findViewById(R.id.typeATitle));
        View record = songs.findViewById(R.id.recordButton);
        assertEquals("按住 說話 (30S 以內)", ((TextView) record).getText().toString()); // the word the button goes back to
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        java.io.File voice = new java.io.File(android.os.Environment.getExternalStorageDirectory() + "/zzgfamily.mp3");
        AppDriver.scrolledTap(find(songs.getWindow().getDecorView(), "提交點歌")); // sent right after the take, its encoding still under way
        await(() -> !StandInServer.store().where("requestSongs", Map.of("requestEmpNo", "A0001", "songName", "童年")).isEmpty());
        JSONObject stored = StandInServer.store().where("requestSongs", Map.of("requestEmpNo", "A0001", "songName", "童年")).get(0);
        assertEquals("B", stored.getString("wishType"));
        assertEquals("the whole voice file is sent", voice.length(), StandInServer.store().file(stored.getString("wishes")).length);
        assertTrue(Integer.parseInt(stored.getString("wishLength")) >= 1);

        await(() -> songs.findViewById(R.id.startRecordDiv).isShown()); // the form reset after the send
        type(songs, R.id.wishesInput, "生日快乐");
        AppDriver.scrolledTap(find(songs.getWindow().getDecorView(), "提交點歌"));
        assertEquals("祝福對象不能為空", ShadowToast.getTextOfLatestToast()); // the typed wish is checked as typed, not asked to be spoken
        AppDriver.scrolledTap(songs.findViewById(R.id.typeATitle));
        t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.toString()), new ShadowMediaPlayer.MediaInfo(500, 0)); // the take lasts half a second
        AppDriver.scrolledTap(find(songs.getWindow().getDecorView(), "試聽"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(shadowOf((android.webkit.WebView) songs.findViewById(R.id.voiceWebView)).getLastLoadDataWithBaseURL().data.contains("voice_stop.png"));
    }

    /** A film sign-up made in its dialog is stored, and the records screen it leads to lists it. */
    @Test
    public void filmSignUpIsStoredAndListed() {
        MovieSignUpActivity films = open(MovieSignUpActivity.class, new Intent());
        await(() -> shows(films, "流浪地球"));
        AppDriver.scrolledTap(films.getWindow().getDecorView().findViewById(R.id.btnApply));
        Dialog signUp = ShadowDialog.getLatestDialog();
        await(() -> {
            AppDriver.tap(signUp.findViewById(R.id.movie_sign_affairs));
            return ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount() == 1;
        });
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(0));
        pickDate(signUp.findViewById(R.id.movie_sign_date), 2027, 1, 1);
        AppDriver.scrolledTap(signUp.findViewById(R.id.movie_ticket_plus));
        int before = StandInServer.store().where("userMovies", Map.of("empNo", "A0001")).size();
        AppDriver.scrolledTap(signUp.findViewById(R.id.movie_sign_submit));
        await(() -> StandInServer.store().where("userMovies", Map.of("empNo", "A0001")).size() == before + 1);
        JSONObject stored = StandInServer.store().where("userMovies", Map.of("empNo", "A0001")).get(before);
        assertEquals(2, stored.getIntValue("movieNum"));
        assertTrue(stored.getString("movieDate").startsWith("2027-02-01"));

        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "請盡快到單位助理處付款") != null);
        AppDriver.scrolledTap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "確定"));
        MovieSignUpRecordActivity records = Robolectric.buildActivity(MovieSignUpRecordActivity.class,
                shadowOf(films).getNextStartedActivity()).setup().get();
        await(() -> shows(records, "MV7961") && shows(records, "等待付款"));
    }

    /** The attachment linked on an activity's page, touched, is downloaded and opened as its kind; touched again, it opens the same way. */
    @Test
    public void activityAttachmentOpensAsItsKind() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ActivityPartyRecordActivity list = AppDriver.openMenu("M0052", ActivityPartyRecordActivity.class);
        await(() -> shows(list, "工会秋季登山活动"));
        AppDriver.tap(find(list.getWindow().getDecorView(), "工会秋季登山活动"));
        ActivityPartyActivity page = AppDriver.follow(list, ActivityPartyActivity.class);
        android.webkit.WebView web = (android.webkit.WebView) page.findViewById(R.id.web_view_001f);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(link.find());
        String url = java.net.URI.create(shadowOf(web).getLastLoadDataWithBaseURL().baseUrl).resolve(link.group(1)).toString();
        for (int touch = 0; touch < 2; touch++) {
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url); // what the page does with a touched link
            await(() -> shadowOf(page).peekNextStartedActivity() != null);
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("application/pdf", opened.getType());
        }
    }
}
