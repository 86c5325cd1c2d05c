package com.valnovo.zzgfamily.dating;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ChatActivity;
import com.valnovo.zzgfamily.activity.DatingGiftActivity;
import com.valnovo.zzgfamily.activity.DatingInfoEditActivity;
import com.valnovo.zzgfamily.activity.DatingMemberActivity;
import com.valnovo.zzgfamily.activity.DatingFindActiveAllListActivity;
import com.valnovo.zzgfamily.activity.DatingFindConcernsListActivity;
import com.valnovo.zzgfamily.activity.DatingMemberMainActivity;
import com.valnovo.zzgfamily.activity.DatingMsgActivity;
import com.valnovo.zzgfamily.activity.DatingMsgLikeActivity;
import com.valnovo.zzgfamily.activity.DatingMsgNoticeListActivity;
import com.valnovo.zzgfamily.activity.DatingMsgChatListActivity;
import com.valnovo.zzgfamily.activity.DatingMsgFollowerActivity;
import com.valnovo.zzgfamily.activity.DatingMsgFollowerDetailActivity;
import com.valnovo.zzgfamily.activity.DatingSearchListActivity;
import com.valnovo.zzgfamily.activity.DatingTop5Activity;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static com.valnovo.zzgfamily.AppDriver.await;
import static com.valnovo.zzgfamily.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dating home, member card, profile edit, TOP5, requests, chat, events. */
@RunWith(RobolectricTestRunner.class)
public class DatingTest {

    /** Logs in as A0001 through the launcher and the log-in screen; the dating home has no tile (only a web page's link opens it), so the tests start it directly. */
    @Before
    public void logIn() {
        AppDriver.home();
    }

    @After
    public void close() {
        AppDriver.awaitRequests(); // the requests in flight come back first
        AppDriver.closeAll();
    }

    private static List<String> texts(View view) {
        List<String> into = new ArrayList<>();
        collect(view, into);
        return into;
    }

    private static void collect(View view, List<String> into) {
        if (view instanceof TextView)
            into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), into);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static JSONObject member(String empNo) {
        return StandInServer.store().first("datingMembers", "empNo", empNo);
    }

    /**
     * The encounters pager shows the women members; the hand-in-hand tab shows the most liked one. Its search,
     * started by the keyboard's search key, lists the member without the card's buttons above; 取消 takes the list away.
     */
    @Test
    public void homeShowsMembersOfTheOtherSexAndTheMostLiked() {
        Activity home = open(DatingMemberMainActivity.class, null);
        ViewPager pager = (ViewPager) home.findViewById(R.id.dating_encounter_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertTrue(texts(pager).toString(), texts(pager).contains("A0002-李小红"));
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tab_layout);
        AppDriver.tap(tabs.getChildAt(1));
        await(() -> texts(home.getWindow().getDecorView()).contains("B0003张小芳"));
        EditText search = (EditText) home.findViewById(R.id.dating_search);
        AppDriver.tap(search);
        search.setText("A0002");
        EditorInfo keyboard = new EditorInfo(); // what the keyboard is told: its enter key is the search key
        search.onCreateInputConnection(keyboard);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> find(home.findViewById(R.id.dating_recycler_view), "李小红") != null);
        assertTrue(find(home.findViewById(R.id.dating_recycler_view), "李小红").isShown());
        assertFalse(home.findViewById(R.id.dm_like_layout).isShown());
        AppDriver.tap(home.findViewById(R.id.dating_cancel_btn));
        assertFalse(find(home.findViewById(R.id.dating_recycler_view), "李小红").isShown());
    }

    /** Swiped on to the third card, the encounters pager lets the first card go. */
    @Test
    public void pagerDropsTheCardsSwipedAway() {
        ViewPager pager = (ViewPager) encounters(1).findViewById(R.id.dating_encounter_pager);
        swipe(pager, 1);
        swipe(pager, 1);
        assertEquals(2, pager.getChildCount());
        assertFalse(texts(pager).toString(), texts(pager).contains("A0002-李小红"));
    }

    /**
     * Back from a flower on the fourth card, the pager stands on her card; swiped back two cards and on again, it
     * shows her card there still, not the next member's.
     */
    @Test
    public void cardKeepsItsPlaceAfterAFlower() {
        Activity home = encounters(3);
        ViewPager pager = (ViewPager) home.findViewById(R.id.dating_encounter_pager);
        for (int step : new int[]{1, 1, 1})
            swipe(pager, step);
        tap(find(pager, "C0202-会员2"));
        Activity card = next(home, DatingMemberActivity.class);
        AppDriver.scrolledTap(card.findViewById(R.id.dating_member_like_layout));
        await(() -> "1".contentEquals(((TextView) card.findViewById(R.id.dating_member_like_count)).getText()));
        card.finish(); // back, with the new count
        shadowOf(home).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        await(() -> pager.getCurrentItem() == 3 && texts(pager).contains("C0202-会员2"));
        for (int step : new int[]{-1, -1, 1, 1})
            swipe(pager, step);
        assertTrue(texts(pager).toString(), texts(pager).contains("C0202-会员2"));
    }

    /** The dating home on its encounters pager, that many more women (C0201 on) served, and all their cards come. */
    private static Activity encounters(int more) {
        for (int i = 1; i <= more; i++)
            StandInServer.store().save("datingMembers", "datingMemberId", JSONObject.parseObject("{\"empNo\":\"C020" + i
                    + "\",\"empName\":\"会员" + i + "\",\"sex\":\"0\",\"isMarried\":\"0\",\"likeNum\":0}"));
        Activity home = open(DatingMemberMainActivity.class, null);
        ViewPager pager = (ViewPager) home.findViewById(R.id.dating_encounter_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 + more);
        return home;
    }

    /** Drags the pager a page on (1) or back (-1), as a finger does, and waits for it to come to rest. */
    private static void swipe(ViewPager pager, int step) {
        int page = pager.getCurrentItem() + step, state[] = {-1};
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int now) {
                state[0] = now;
            }
        });
        float y = pager.getHeight() / 2f, from = pager.getWidth() * (step > 0 ? 0.9f : 0.1f), to = pager.getWidth() - from;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++)
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    from + (to - from) * i / 10, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, to, y, 0));
        View root = pager.getRootView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        await(() -> { // the display's frames carry the page's scroll to its end
            root.draw(new Canvas(frame));
            return state[0] == ViewPager.SCROLL_STATE_IDLE;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame sets out the pages beside it
        assertEquals(page, pager.getCurrentItem());
    }

    /** After a search scrolled to its second page, a new keyword by the search key lists that keyword's members. */
    @Test
    public void newSearchAfterASecondPageListsItsMembers() {
        for (int i = 0; i < 11; i++) // a page holds ten
            StandInServer.store().save("datingMembers", "datingMemberId", JSONObject.parseObject("{\"empNo\":\"C01" + (10 + i)
                    + "\",\"empName\":\"会员" + i + "\",\"sex\":\"0\",\"isMarried\":\"0\",\"likeNum\":0}"));
        Activity home = open(DatingMemberMainActivity.class, null);
        tap(((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(1));
        await(() -> texts(home.getWindow().getDecorView()).contains("B0003张小芳"));
        RecyclerView list = (RecyclerView) home.findViewById(R.id.dating_recycler_view);
        search(home, "C01");
        await(() -> find(list, "会员0") != null);
        await(() -> { // swiped down to the list's end: its second page comes
            list.scrollBy(0, list.getHeight());
            return find(list, "会员10") != null;
        });
        search(home, "A0002");
        await(() -> find(list, "李小红") != null);
        assertTrue(find(list, "李小红").isShown());
    }

    /** With her request waiting, the card's 拒絕 shows whole within the window (its column scrolled as a finger does). */
    @Test
    public void waitingRequestsRefuseShowsWhole() {
        StandInServer.store().save("datingFollowers", "datingFollowerId", JSONObject.parseObject("{\"applyEmpNo\":\"B0003\","
                + "\"applyEmpName\":\"张小芳\",\"empNo\":\"A0001\",\"empName\":\"王小明\",\"status\":\"W\"}"));
        Activity home = open(DatingMemberMainActivity.class, null);
        tap(((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(1));
        View refuse = find(home.findViewById(R.id.dm_cancel_layout), "拒絕");
        await(() -> refuse.isShown());
        View window = home.getWindow().getDecorView();
        Rect shown = new Rect();
        await(() -> {
            refuse.requestRectangleOnScreen(new Rect(0, 0, refuse.getWidth(), refuse.getHeight()), true);
            return refuse.getGlobalVisibleRect(shown) && shown.height() == refuse.getHeight() && shown.height() > 0;
        });
        assertTrue(shown.toString(), new Rect(0, 0, window.getWidth(), window.getHeight()).contains(shown));
    }

    /** Types the keyword into the hand-in-hand search box and presses the keyboard's search key. */
    private static void search(Activity home, String keyword) {
        EditText box = (EditText) home.findViewById(R.id.dating_search);
        tap(box);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The search tab's keyword opens the result list with the matching member. */
    @Test
    public void searchTabFindsByKeyword() {
        Activity home = open(DatingMemberMainActivity.class, null);
        AppDriver.tap(((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(2));
        await(() -> home.findViewById(R.id.dating_search_keyword) != null);
        ((EditText) home.findViewById(R.id.dating_search_keyword)).setText("B0003");
        AppDriver.scrolledTap(home.findViewById(R.id.dating_search_button));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DatingSearchListActivity.class.getName(), next.getComponent().getClassName());
        Activity results = open(DatingSearchListActivity.class, next);
        await(() -> texts(results.getWindow().getDecorView()).contains("张小芳"));
        assertFalse(texts(results.getWindow().getDecorView()).contains("李小红"));
    }

    /** The discover tab shows the newest dating post; its who-likes-me box lists the two members who like me; a post of 全部活动 opens its own text. */
    @Test
    public void discoverTabShowsTheNewestPostAndWhoLikesMe() {
        Activity home = open(DatingMemberMainActivity.class, null);
        tap(((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(3));
        await(() -> texts(home.getWindow().getDecorView()).contains("冬季联谊会"));
        tap(home.findViewById(R.id.wholoveme_LL));
        Activity likes = next(home, DatingFindConcernsListActivity.class);
        await(() -> texts(likes.getWindow().getDecorView()).containsAll(List.of("A0002-李小红", "B0003-张小芳")));
        AppDriver.scrolledTap(home.findViewById(R.id.lookmore_all));
        Activity all = next(home, DatingFindActiveAllListActivity.class);
        await(() -> find(all.getWindow().getDecorView(), "冬季联谊会") != null);
        tap(find(all.getWindow().getDecorView(), "冬季联谊会"));
        WebView text = (WebView) next(all, PubNoticeDetailActivity.class).findViewById(R.id.notice_detail_web);
        await(() -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("冬季联谊会12月20日在园区活动中心举行"));
    }

    /** The dating home's 消息 screen, and the list that its row of that id opens. */
    private static Activity message(int row, Class<? extends Activity> list) {
        Activity home = open(DatingMemberMainActivity.class, null);
        tap(home.findViewById(R.id.message_text));
        Activity messages = next(home, DatingMsgActivity.class);
        tap(messages.findViewById(row));
        return next(messages, list);
    }

    /** The messages' system notices row lists my notice with its date and unread mark; tapping it marks it read. */
    @Test
    public void systemNoticesAreListedAndReadOnTap() {
        Activity notices = message(R.id.dating_msg_notice_sys, DatingMsgNoticeListActivity.class);
        await(() -> find(notices.getWindow().getDecorView(), "冬季联谊活动开始报名。") != null);
        assertTrue(texts(notices.getWindow().getDecorView()).contains("2026-12-08 10:00:00"));
        View row = (View) find(notices.getWindow().getDecorView(), "冬季联谊活动开始报名。").getParent();
        View unread = row.findViewById(R.id.badge); // the unread mark, a dot, not a bar across the row
        assertTrue(unread.isShown() && unread.getWidth() < row.getWidth() / 4);
        tap(find(notices.getWindow().getDecorView(), "冬季联谊活动开始报名。"));
        await(() -> "Y".equals(StandInServer.store().first("datingPublicMsgs", "userMessageId", 401).getString("isReaded")));
    }

    /** A row of 相互喜歡 opens that member's card, and the row is marked read. */
    @Test
    public void mutualLikeRowOpensTheMembersCard() {
        Activity likes = message(R.id.msg_like, DatingMsgLikeActivity.class);
        String row = "恭喜！您與李小红相互喜歡啦！點擊查看ta的詳細信息吧。";
        await(() -> find(likes.getWindow().getDecorView(), row) != null);
        tap(find(likes.getWindow().getDecorView(), row));
        assertEquals("A0002", next(likes, DatingMemberActivity.class).getIntent().getStringExtra("DatingMemberFragment.Member_EmpNo"));
        await(() -> "Y".equals(StandInServer.store().first("datingInterests", "datingInterestId", "304").getString("isRead")));
    }

    /** The gift button shows only once the profile is completed through the edit screen; it opens the event. */
    @Test
    public void completingTheProfileShowsTheGiftButton() {
        ActivityController<DatingMemberMainActivity> controller = Robolectric.buildActivity(DatingMemberMainActivity.class).setup();
        Activity home = controller.get();
        tap(((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(4));
        TextView gift = (TextView) home.findViewById(R.id.uploadButton);
        await(() -> "80%".contentEquals(((TextView) home.findViewById(R.id.complete_rate_text)).getText()));
        assertEquals(View.GONE, gift.getVisibility());
        // the tab's photos (asked for once the profile came) come too: they push 编辑 down the page
        AppDriver.awaitRequests();
        AppDriver.scrolledTap(home.findViewById(R.id.edit_textview));
        Activity edit = next(home, DatingInfoEditActivity.class);
        controller.pause();
        await(() -> ((EditText) edit.findViewById(R.id.height_edit)).length() > 0);
        ((EditText) edit.findViewById(R.id.wechat_edit)).setText("wxm1990");
        ((EditText) edit.findViewById(R.id.qq_edit)).setText("10001");
        ((EditText) edit.findViewById(R.id.interest_edit)).setText("爬山");
        save(edit);
        await(() -> "爬山".equals(member("A0001").getString("intresting")));
        controller.resume();
        await(() -> gift.getVisibility() == View.VISIBLE);
        AppDriver.scrolledTap(gift);
        next(home, DatingGiftActivity.class);
    }

    /** Taps the profile form's 保存. */
    private static void save(Activity edit) {
        tap(find(edit.getWindow().getDecorView(), "保存"));
    }

    /** The activity that the screen asked for, started as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return open(type, intent[0]);
    }

    /** Flowers on a member's card are counted by the server and shown; 牽手, confirmed, sends her a request. */
    @Test
    public void memberCardTakesFlowersAndAHandInHandRequest() {
        Intent intent = new Intent().putExtra("DatingMemberFragment.Member_EmpNo", "A0002");
        Activity card = open(DatingMemberActivity.class, intent);
        TextView count = (TextView) card.findViewById(R.id.dating_member_like_count);
        int before = member("A0002").getIntValue("likeNum");
        await(() -> String.valueOf(before).equals(count.getText().toString()));
        AppDriver.scrolledTap(card.findViewById(R.id.dating_member_like_layout));
        await(() -> String.valueOf(before + 1).equals(count.getText().toString()));
        assertEquals(before + 1, member("A0002").getIntValue("likeNum"));
        AppDriver.scrolledTap(card.findViewById(R.id.dating_member_apply_action));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> StandInServer.store().find("datingFollowers", f -> "A0001".equals(f.getString("applyEmpNo"))
                && "A0002".equals(f.getString("empNo")) && "W".equals(f.getString("status"))).size() == 1);
    }

    /** The form shows a word on every row; the edited height, self-introduction and interests are saved. */
    @Test
    public void editedProfileIsSaved() {
        Activity edit = open(DatingInfoEditActivity.class, new Intent().putExtra("DatingInfoEditFragment.scrollType", "1"));
        EditText height = (EditText) edit.findViewById(R.id.height_edit);
        await(() -> "175".equals(height.getText().toString()));
        AppDriver.awaitRequests();
        assertEquals(List.of(), AppDriver.wordless(edit.getWindow().getDecorView()));
        height.setText("178");
        for (int field : new int[]{R.id.self_intro_edit, R.id.interest_edit}) {
            AppDriver.scrolledTap(edit.findViewById(field));
            ((EditText) edit.findViewById(field)).setText(field == R.id.interest_edit ? "爬山" : "喜欢游泳");
        }
        save(edit);
        await(() -> member("A0001").getFloatValue("height") == 178F);
        assertEquals("喜欢游泳", member("A0001").getString("oneselfInfo"));
        assertEquals("爬山", member("A0001").getString("intresting"));
    }

    /** With no blood type options from the server, 保存 still saves the form and keeps the stored blood type. */
    @Test
    public void profileIsSavedWithoutBloodTypeOptions() {
        StandInServer.store().list("columnDescs").removeIf(d -> "BLOOD_TYPE".equals(d.getString("columnName")));
        Activity edit = open(DatingInfoEditActivity.class, new Intent().putExtra("DatingInfoEditFragment.scrollType", "1"));
        EditText height = (EditText) edit.findViewById(R.id.height_edit);
        await(() -> "175".equals(height.getText().toString()));
        height.setText("178");
        save(edit);
        await(() -> member("A0001").getFloatValue("height") == 178F);
        assertEquals("A", member("A0001").getString("bloodType"));
    }

    /** When the profile can't be had, 保存 sends nothing and the form stays open. */
    @Test
    public void saveWithoutTheProfileSendsNothing() {
        StandInServer.store().list("datingMembers").removeIf(m -> "A0001".equals(m.getString("empNo")));
        Activity edit = open(DatingInfoEditActivity.class, new Intent().putExtra("DatingInfoEditFragment.scrollType", "1"));
        AppDriver.awaitRequests();
        save(edit);
        assertFalse(edit.isFinishing());
    }

    /** A profile whose birth date was never entered still fills the form, the birth date left empty. */
    @Test
    public void profileWithoutBirthDateFillsTheForm() {
        member("A0001").remove("datBir");
        Activity edit = open(DatingInfoEditActivity.class, new Intent().putExtra("DatingInfoEditFragment.scrollType", "1"));
        await(() -> "175".equals(((EditText) edit.findViewById(R.id.height_edit)).getText().toString()));
        assertEquals("", ((TextView) edit.findViewById(R.id.birthday_text)).getText().toString());
    }

    /** TOP5 lists the women by flowers, most first. */
    @Test
    public void top5ListsTheMostLikedFirst() {
        Activity top5 = open(DatingTop5Activity.class, null);
        ListView girls = (ListView) top5.findViewById(R.id.dating_top5_girl_list);
        await(() -> girls.getAdapter() != null && girls.getAdapter().getCount() == 2);
        assertEquals("张小芳", ((com.valnovo.zzgfamily.bean.DatingMember) girls.getAdapter().getItem(0)).getEmpName());
    }

    /** A hand-in-hand request sent to me is listed, its row opens it, and accepting it is stored. */
    @Test
    public void requestToMeIsListedAndAccepted() {
        JSONObject request = JSONObject.parseObject("{\"applyEmpNo\":\"B0003\",\"applyEmpName\":\"张小芳\",\"empNo\":\"A0001\","
                + "\"empName\":\"王小明\",\"status\":\"W\",\"createDate\":\"2026-12-11T09:00:00\"}");
        StandInServer.store().save("datingFollowers", "datingFollowerId", request);
        Activity requests = open(DatingMsgFollowerActivity.class, null);
        await(() -> texts(requests.getWindow().getDecorView()).contains("张小芳"));
        tap(find(requests.getWindow().getDecorView(), "张小芳"));
        Activity detail = next(requests, DatingMsgFollowerDetailActivity.class);
        await(() -> texts(detail.getWindow().getDecorView()).contains("B0003-张小芳"));
        AppDriver.tap(find(requests.getWindow().getDecorView(), "接受"));
        await(() -> "Y".equals(request.getString("status")));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The chat opens on its history; a sent message is stored, a pushed one from the partner joins it. */
    @Test
    public void chatShowsHistorySendsAndReceives() {
        JSONObject group = StandInServer.store().save("datingChatGroups", "groupId", JSONObject.parseObject("{\"members\":[\"A0001\",\"A0002\"]}"));
        JSONObject old = JSONObject.parseObject("{\"sender\":\"A0002\",\"receiver\":\"A0001\",\"msgContent\":\"在吗\","
                + "\"isRead\":\"N\",\"createDate\":\"2026-12-12T08:00:00\"}");
        old.put("priChatGroupId", group.getLong("groupId"));
        StandInServer.store().save("datingChats", "datingChatId", old);
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("fjzj.senderno", "A0002").putExtra("fjzj.sendername", "李小红"));
        await(() -> texts(chat.findViewById(R.id.chat_list)).contains("在吗"));
        assertFalse("send is off while the input is empty", chat.findViewById(R.id.chat_send).isEnabled());
        ((EditText) chat.findViewById(R.id.chat_input)).setText("你好");
        AppDriver.tap(chat.findViewById(R.id.chat_send));
        await(() -> texts(chat.findViewById(R.id.chat_list)).contains("你好"));
        JSONObject sent = StandInServer.store().find("datingChats", m -> "你好".equals(m.getString("msgContent"))).get(0);
        assertEquals("A0002", sent.getString("receiver"));
        JSONObject push = JSONObject.parseObject("{\"taskType\":\"chatStranger\",\"senderNo\":\"A0002\",\"senderName\":\"李小红\","
                + "\"msgBody\":\"你好呀\",\"createDate\":\"2026-12-12T10:00:00\"}");
        push.put("chatGroupId", group.getLong("groupId"));
        chat.receiveMessage(new Intent().putExtra("Chatbean", push.toJSONString()));
        await(() -> texts(chat.findViewById(R.id.chat_list)).contains("你好呀"));
    }

    /** The chat list shows the conversation with its last message. */
    @Test
    public void chatListShowsTheLastMessage() {
        JSONObject group = JSONObject.parseObject("{\"members\":[\"A0001\",\"B0004\"]}");
        StandInServer.store().save("datingChatGroups", "groupId", group);
        JSONObject message = JSONObject.parseObject("{\"sender\":\"B0004\",\"receiver\":\"A0001\",\"msgContent\":\"周末有空吗\","
                + "\"isRead\":\"N\",\"createDate\":\"2026-12-12T09:00:00\"}");
        message.put("priChatGroupId", group.getLong("groupId"));
        StandInServer.store().save("datingChats", "datingChatId", message);
        Activity list = open(DatingMsgChatListActivity.class, new Intent().putExtra("heart0_or_stranger1", 1));
        await(() -> texts(list.getWindow().getDecorView()).contains("周末有空吗"));
    }

    /** Applying for the event is stored and the button reads 已申請; a second application is refused. */
    @Test
    public void eventApplicationIsStoredOnce() {
        for (int attempt = 0; attempt < 2; attempt++) {
            Activity gift = open(DatingGiftActivity.class, new Intent().putExtra("DatingGiftFragment.state", "0"));
            TextView apply = (TextView) gift.findViewById(R.id.activity_apply_btn);
            int toasts = ShadowToast.shownToastCount();
            WebView page = (WebView) gift.findViewById(R.id.activity_wevb_view);
            await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null); // the event has loaded
            AppDriver.tap(apply);
            await(() -> ShadowToast.shownToastCount() > toasts);
        }
        assertEquals(1, StandInServer.store().find("datingActivityMembers", m -> "A0001".equals(m.getString("empNo"))).size());
        assertEquals("申請失敗", ShadowToast.getTextOfLatestToast());
    }
}
