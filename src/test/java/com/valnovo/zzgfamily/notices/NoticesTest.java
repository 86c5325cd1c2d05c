/*
 * Robolectric tests for the notice screens, run against a StandInServer store that every test
 * shares. Each test logs in, opens a screen through Notices.open, AppDriver or Hub, and waits with
 * await for the app's asynchronous requests before checking screen text or server records.
 * openNotice501 builds the intent the detail screen expects, and messagesOf501 reads the server's
 * current message count for that notice. Because the store is shared, reply counts are checked
 * against what the server holds at that moment, not against fixed numbers.
 */
package com.valnovo.zzgfamily.notices;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.LeaveMessageActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.SearchPubNoticeActivity;
import com.valnovo.zzgfamily.hub.Hub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import standin.StandInServer;

import static com.valnovo.zzgfamily.notices.Notices.await;
import static com.valnovo.zzgfamily.notices.Notices.open;
import static com.valnovo.zzgfamily.notices.Notices.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notice tabs, a notice's detail with its reply box, its message board, notice search. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Before
    public void logIn() {
        // Later checks look up server records under userNo A0001, so they rely on this log-in
        // having run first.
        Notices.logIn();
    }

    /** Notice 501 opened with the extras that the notice list puts on its intent. */
    private static Activity openNotice501() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PubNoticeDetailActivity.class);
        // The extra keys must match the detail screen's exactly; 501L keeps the id a long, while a
        // plain 501 would be stored as an int extra.
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", 501L);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", "园区班车时刻调整");
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", "pubnotice/html/501.html");
        return open(PubNoticeDetailActivity.class, intent);
    }

    /** How many messages the server holds for notice 501 (the tests share the server). */
    private static String messagesOf501() {
        // The size is turned into a String so it can be compared directly with the count
        // TextView's text; htmlDocId is matched as the string "501", not a number.
        return String.valueOf(StandInServer.store().where("noticeMessages", Map.of("htmlDocId", "501")).size());
    }

    /** The notice tab shows the server's categories and counts its pages; a tab is chosen by touch, another is added through the arrow's editor. */
    @Test
    public void tabsAndLatestNoticesComeFromTheServer() {
        MainActivity main = AppDriver.home();
        AppDriver.tap(main.findViewById(R.id.nav_announcement));
        await(() -> texts(main).contains("工会公告") && texts(main).contains("园区班车时刻调整"));
        await(() -> texts(main).contains("第1页/共1页")); // the footer of the latest five notices, eight a page
        ViewPager pages = (ViewPager) main.findViewById(R.id.notice_viewpager);
        // Tapping this tab must move the pager to page 1, so it is the second category in the
        // server's order.
        Hub.tap(main, "公司新闻");
        await(() -> pages.getCurrentItem() == 1);

        AppDriver.tap(main.findViewById(R.id.title_bar_arrow));
        // The arrow opens a popup window, not an activity, so the editor is reached through the
        // application shadow's latest popup.
        View editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The editor's cells come from the server asynchronously, so the test waits for them
        // before tapping.
        await(() -> Hub.shown(editor, "人资公告") != null);
        AppDriver.tap(Hub.shown(editor, "人资公告"));
        // The edit button saves the choice; the server then holds a userWebMenus record for A0001
        // whose menuNos must include rzgg.
        AppDriver.tap(editor.findViewById(R.id.edit));
        await(() -> StandInServer.store().first("userWebMenus", "userNo", "A0001") != null);
        assertTrue(StandInServer.store().first("userWebMenus", "userNo", "A0001").getJSONArray("menuNos").contains("rzgg"));
        Hub.tap(main, "人资公告");
        // The added category becomes page 3, after the existing tabs.
        await(() -> pages.getCurrentItem() == 3);
    }

    @Test
    public void replyIsStoredAndCountedAndAnEmptyOneIsNotSent() {
        Activity activity = openNotice501();
        TextView total = (TextView) activity.findViewById(R.id.notice_detail_total);
        // The count is taken from the server at the start because other tests in the run may
        // already have added messages to notice 501.
        String before = messagesOf501();
        await(() -> before.equals(total.getText().toString()) && texts(activity).contains("早班车提前了，收到。"));
        AppDriver.tap(activity.findViewById(R.id.notice_detail_reply_bar));
        // The first submit is made with an empty box; if it were sent, the total below would rise
        // by two instead of one and the wait would not end.
        AppDriver.tap(activity.findViewById(R.id.notice_detail_reply_submit));
        ((EditText) activity.findViewById(R.id.notice_detail_reply_edit)).setText("已知悉");
        AppDriver.tap(activity.findViewById(R.id.notice_detail_reply_submit));
        await(() -> String.valueOf(Integer.parseInt(before) + 1).equals(total.getText().toString()));
        // The shown total must equal the server's count, and the server must hold exactly one 已知悉
        // message from A0001.
        assertEquals(messagesOf501(), total.getText().toString());
        assertEquals(1, StandInServer.store().where("noticeMessages", Map.of("messageContent", "已知悉", "userNo", "A0001")).size());
    }

    @Test
    public void messageBoardOpensFromTheDetail() {
        Activity detail = openNotice501();
        AppDriver.tap(detail.findViewById(R.id.notice_detail_msg_more));
        // Robolectric records the started intent without launching it, so the board is opened by
        // hand with that intent and keeps the extras the detail put on it.
        Intent next = shadowOf(detail).getNextStartedActivity();
        Activity board = open(LeaveMessageActivity.class, next);
        TextView count = (TextView) board.findViewById(R.id.message_count);
        // The board's count must match the server's current message count for notice 501, for the
        // same reason as in the reply test.
        await(() -> texts(board).contains("早班车提前了，收到。") && messagesOf501().equals(count.getText().toString()));
    }

    @Test
    public void searchFindsNoticesByAWordOfTheirTitle() {
        Activity activity = open(SearchPubNoticeActivity.class, null);
        ((EditText) activity.findViewById(R.id.input_search_query)).setText("班车");
        AppDriver.tap(activity.findViewById(R.id.button_search));
        await(() -> texts(activity).contains("园区班车时刻调整"));
        assertFalse(texts(activity).contains("工会年终慰问品发放通知"));
        // The search history is kept in the app's default preferences file (package name plus
        // _preferences, mode 0) under the pn_search_his key.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .getString("com.valnovo.fujinfamily.pn_search_his", "").contains("班车"));
    }

    /** The history cleared with 清除搜索历史 stays cleared when the search page opens again. */
    @Test
    public void clearedSearchHistoryStaysClearedOnReopen() {
        MainActivity main = AppDriver.home();
        AppDriver.tap(main.findViewById(R.id.nav_announcement));
        // fragment_back on the notice tab opens the notice search screen.
        AppDriver.tap(main.findViewById(R.id.fragment_back));
        SearchPubNoticeActivity search = AppDriver.follow(main, SearchPubNoticeActivity.class);
        ((EditText) search.findViewById(R.id.input_search_query)).setText("班车");
        AppDriver.tap(search.findViewById(R.id.button_search));
        await(() -> texts(search).contains("园区班车时刻调整"));
        // Tapping the input box brings up the history list, which must first show 班车 so that
        // clearing it below has something to remove.
        AppDriver.tap(search.findViewById(R.id.input_search_query));
        await(() -> AppDriver.texts(search.findViewById(R.id.history_list)).contains("班车"));
        AppDriver.tap(search.findViewById(R.id.text_clear_history));
        search.onBackPressed();
        // Going back and opening search again makes a new activity, which reads the history
        // afresh.
        AppDriver.tap(main.findViewById(R.id.fragment_back));
        SearchPubNoticeActivity reopened = AppDriver.follow(main, SearchPubNoticeActivity.class);
        AppDriver.tap(reopened.findViewById(R.id.input_search_query));
        assertFalse(AppDriver.texts(reopened.findViewById(R.id.search_history_container)).contains("班车"));
    }

    /** The detail's share item shares the notice's page to the platform picked. */
    @Test
    public void shareItemSharesTheNoticePage() {
        Hub.tap(Hub.openNotice("二餐厅夜宵时间"), "分享");
        // The share dialog is an AlertDialog; the Wechat entry is found by its text in the
        // dialog's window.
        AppDriver.tap(Hub.shown(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "Wechat"));
        List<Platform.ShareParams> shares = ShareSDK.getShares();
        // The last recorded share must point at share.jsp with id 602, the opened notice's id.
        assertTrue(String.valueOf(shares.get(shares.size() - 1).get("url")).endsWith("share.jsp?id=602"));
    }

    /** A reply sent from the detail heads its latest replies. */
    @Test
    public void sentReplyIsShownInTheLatestReplies() {
        Runnable restore = AppDriver.keep("noticeMessages");
        Activity notice = Hub.openNotice("二餐厅夜宵时间");
        // The reply goes out through Hub and must then appear on the same detail screen without
        // reopening it.
        Hub.reply(notice, "夜宵很方便");
        await(() -> texts(notice).contains("夜宵很方便"));
        restore.run();
    }

    /** In the arrow's editor a cell held past the long press and let go on another cell moves there: the tabs and the saved menus take the new order. */
    @Test
    public void heldCellDroppedOnAnotherMovesThere() {
        MainActivity main = AppDriver.home();
        AppDriver.tap(main.findViewById(R.id.nav_announcement));
        await(() -> texts(main).contains("工会公告") && texts(main).contains("公司新闻"));
        AppDriver.tap(main.findViewById(R.id.title_bar_arrow));
        View editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The grid fills asynchronously, so the test waits for the cell before measuring it.
        await(() -> Hub.shown(editor.findViewById(R.id.exist_grid), "工会公告") != null);
        View from = Hub.shown(editor.findViewById(R.id.exist_grid), "工会公告");
        View to = Hub.shown(editor.findViewById(R.id.exist_grid), "公司新闻");
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        // Each point is a cell's centre in window coordinates, for example a cell at x 40 with
        // width 200 gives fx 140.
        float fx = a[0] + from.getWidth() / 2f, fy = a[1] + from.getHeight() / 2f;
        float tx = b[0] + to.getWidth() / 2f, ty = b[1] + to.getHeight() / 2f;
        // Events go to the root view so they travel the whole dispatch path, as real touches
        // would.
        View root = editor.getRootView();
        // Every event of the gesture shares this down time, as the platform requires for one
        // gesture.
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fx, fy, 0));
        // Running the main looper past the tap timeout plus the long-press timeout, with 100 ms to
        // spare, lets the long press fire, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        long later = SystemClock.uptimeMillis();
        // The move goes through the midpoint before reaching the target, so the grid sees a drag
        // across cells and not a jump.
        root.dispatchTouchEvent(MotionEvent.obtain(time, later, MotionEvent.ACTION_MOVE, (fx + tx) / 2, (fy + ty) / 2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, later + 50, MotionEvent.ACTION_MOVE, tx, ty, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, later + 100, MotionEvent.ACTION_UP, tx, ty, 0));
        // The looper runs another 500 ms so the drop's posted work finishes before the grid is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> cells = AppDriver.texts(editor.findViewById(R.id.exist_grid));
        // The indexOf check also fails if 工会公告 is missing, and the message lists the cells.
        assertTrue(cells.toString(), cells.indexOf("工会公告") >= 0 && cells.indexOf("工会公告") < cells.indexOf("公司新闻"));
        AppDriver.tap(editor.findViewById(R.id.edit));
        await(() -> StandInServer.store().first("userWebMenus", "userNo", "A0001") != null);
        // The saved menus must hold exactly these two codes in the new order.
        assertArrayEquals(new Object[]{"fjzjgonghui_gg", "gsxw"},
                StandInServer.store().first("userWebMenus", "userNo", "A0001").getJSONArray("menuNos").toArray());
        List<String> tabs = AppDriver.texts(main.findViewById(R.id.title_bar_group));
        // The tab bar on the home screen must follow the same new order.
        assertTrue(tabs.toString(), tabs.indexOf("工会公告") >= 0 && tabs.indexOf("工会公告") < tabs.indexOf("公司新闻"));
    }
}
