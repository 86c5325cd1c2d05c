/*
 * Robolectric tests of the personal centre. Each test reaches a screen through the personal tab or
 * opens it directly, acts on it, and waits for screen text, a toast, a dialog or a record in
 * StandInServer.store(). Tests that write records other tests read first call AppDriver.keep on
 * those collections and run the returned restore at the end. A change on the server appears only
 * on screens opened after it, so such tests launch the main screen again before they check.
 */
package com.valnovo.zzgfamily.hub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.AboutActivity;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.activity.FavActivity;
import com.valnovo.zzgfamily.activity.GroupMemeberActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.MyLeaveMessageActivity;
import com.valnovo.zzgfamily.activity.MyinfoCardActivity;
import com.valnovo.zzgfamily.activity.NoticeActivity;
import com.valnovo.zzgfamily.activity.NoticeDetailActivity;
import com.valnovo.zzgfamily.activity.NoticeSettingActivity;
import com.valnovo.zzgfamily.activity.SettingActivity;
import com.valnovo.zzgfamily.activity.UserInfoActivity;
import com.valnovo.zzgfamily.server.MsgService;
import com.valnovo.zzgfamily.util.LoginUserStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import standin.StandInServer;

import static com.valnovo.zzgfamily.hub.Hub.await;
import static com.valnovo.zzgfamily.hub.Hub.open;
import static com.valnovo.zzgfamily.hub.Hub.personalIntent;
import static com.valnovo.zzgfamily.hub.Hub.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile and union group, QR card, settings and version, message centre, favourites, my comments. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    /**
     * Runs before every test, so there is a stored log-in user for personalIntent and for the
     * records written under A0001.
     */
    @Before
    public void logIn() {
        Hub.logIn();
    }

    private static JSONObject employee() {
        return StandInServer.store().first("employees", "userNo", "A0001");
    }

    /** The profile, from the personal tab. */
    private static UserInfoActivity openProfile(MainActivity main) {
        // person_more is tapped before the profile row, the order the personal tab needs.
        AppDriver.tap(main.findViewById(R.id.person_more));
        AppDriver.tap(main.findViewById(R.id.person_user_info));
        // The profile is built from the intent the row recorded.
        return Hub.follow(main, UserInfoActivity.class);
    }

    /** The profile shows the employee's mail, factory and rank; after joining the union, the reopened profile shows its details; the group link lists the members. */
    @Test
    public void joinedProfileShowsTheUnionAndItsGroup() {
        // The join below writes to both collections; the Runnable puts them back.
        Runnable restore = AppDriver.keep("employees", "unionInfos");
        UserInfoActivity profile = openProfile(Hub.personalTab());
        // Waits for the name and for 否 (not yet a member), so the profile has finished loading.
        await(() -> texts(profile).contains("王小明") && texts(profile).contains("否"));
        // Each of the three values from the employee record must appear somewhere in the profile's
        // texts.
        assertTrue(List.of("A0001@zzg.example", "A栋", "员一").stream().allMatch(texts(profile)::contains)); // mail, factory, rank
        AppDriver.scrolledTap(profile.findViewById(R.id.join_union));
        // Joining asks for confirmation; the positive button of the latest dialog confirms it.
        AppDriver.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The toast is the only sign on this screen that the server accepted the join.
        await(() -> "加入公会成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new launch makes the app fetch the user again. Until then the stored user still says
        // not a member.
        MainActivity main = Hub.personalTab();
        await(() -> "Y".equals(LoginUserStore.getLoginUser(main).getIsUnionMembers())); // the launcher has asked for the user again
        UserInfoActivity reopened = openProfile(main);
        // The union's three texts must appear one after another in this order.
        await(() -> texts(reopened).contains("郑州园区工会\n行政部小组\n李小红"));
        assertEquals("是", ((TextView) reopened.findViewById(R.id.unionMemberText)).getText().toString());
        assertEquals(View.GONE, reopened.findViewById(R.id.join_union).getVisibility()); // no second join
        AppDriver.scrolledTap(reopened.findViewById(R.id.unionStatusText));
        Activity members = Hub.follow(reopened, GroupMemeberActivity.class);
        // The group heading carries its member count, 2 here.
        await(() -> texts(members).contains("行政部小组(2人)"));
        restore.run();
    }

    /** The card encodes the server's vcard as a QR code. */
    @Test
    public void cardShowsTheVcardAsQrCode() {
        // personalIntent passes the stored user in the extra the card screen reads.
        Activity activity = open(MyinfoCardActivity.class, personalIntent(MyinfoCardActivity.class));
        ImageView code = (ImageView) activity.findViewById(R.id.portraitView);
        // The QR bitmap is made only after the vcard arrives, so the test waits for the drawable.
        await(() -> code.getDrawable() instanceof BitmapDrawable);
        // The generated code bitmap is 300 pixels wide.
        assertEquals(300, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
    }

    /** The version row asks the server, which has no newer version. */
    @Test
    public void versionRowChecksForAnUpdate() {
        Activity activity = open(SettingActivity.class, null);
        // setting_about is the version row. Tapping it starts the server check, whose answer
        // arrives as this toast.
        AppDriver.tap(activity.findViewById(R.id.setting_about));
        await(() -> "无需更新，版本已为最新".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A notice switch turned off in the settings is stored as a filter of its type. */
    @Test
    public void noticeSwitchOffIsStoredAsAFilter() {
        Activity settings = open(SettingActivity.class, null);
        // This row starts the notice-filter screen, which is built from the recorded intent.
        AppDriver.tap(settings.findViewById(R.id.setting_update_bind));
        Activity filters = open(NoticeSettingActivity.class, Hub.started(NoticeSettingActivity.class));
        // task_sitch is type A's switch. Turning it off must store a filter for A0001 with
        // isFilterNotice Y.
        AppDriver.tap(filters.findViewById(R.id.task_sitch));
        await(() -> !StandInServer.store().where("signNoticeFilters",
                Map.of("userNo", "A0001", "noticeType", "A", "isFilterNotice", "Y")).isEmpty());
    }

    /** 消息推送 turned off in the settings stops the push message service. */
    @Test
    public void pushSwitchOffStopsTheMessageService() {
        // The settings screen is reached as a user reaches it, from the personal tab.
        MainActivity main = Hub.personalTab();
        AppDriver.tap(main.findViewById(R.id.person_more));
        AppDriver.tap(main.findViewById(R.id.person_setting));
        Activity settings = Hub.follow(main, SettingActivity.class);
        // In this layout setting_auto_update is the 消息推送 switch.
        AppDriver.tap(settings.findViewById(R.id.setting_auto_update));
        // The next stopped service must be MsgService; null would mean the tap stopped nothing.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertTrue(stopped != null && MsgService.class.getName().equals(stopped.getComponent().getClassName()));
    }

    /** The about screen's share item shares the download page to the platform picked. */
    @Test
    public void aboutSharesTheDownloadPage() {
        // Set before the about screen opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = open(AboutActivity.class, null);
        Hub.tap(activity, "分享");
        // The platform list sits in the latest alert dialog, and Hub.shown finds the row by its
        // text.
        AppDriver.tap(Hub.shown(ShadowAlertDialog.getLatestAlertDialog().getListView(), "Wechat"));
        // getShares holds every share made, so the last entry comes from this tap.
        List<Platform.ShareParams> shares = ShareSDK.getShares();
        Platform.ShareParams last = shares.get(shares.size() - 1);
        assertEquals("Wechat", last.get("platform"));
        // Only the end of the url is checked, so the host part may differ.
        assertTrue(String.valueOf(last.get("url")).endsWith("appDownload.jsp"));
    }

    /** The message centre opens a group's messages with their dates; opening one marks it read on the server. */
    @Test
    public void messageOpenedIsMarkedRead() {
        MainActivity main = Hub.personalTab();
        AppDriver.tap(main.findViewById(R.id.person_notice));
        Activity centre = Hub.follow(main, NoticeActivity.class);
        assertFalse(texts(centre).contains("标为已读")); // only a long press on a group offers it
        // Opens the unread group; its detail screen is built from the recorded intent.
        AppDriver.tap(centre.findViewById(R.id.unread_notice_layout));
        Activity detail = open(NoticeDetailActivity.class, Hub.started(NoticeDetailActivity.class));
        await(() -> texts(detail).contains("您的快递已到园区") && texts(detail).contains("请领取工作服"));
        // The date is shown with a weekday and a morning word rather than in its stored form.
        assertTrue(texts(detail).contains("2026-12-10 周四 上午 09:00"));
        ListView list = (ListView) detail.findViewById(R.id.noticeListView);
        // The first row is message 9001; tapping it sends the read mark.
        AppDriver.tap(list.getChildAt(0));
        await(() -> "Y".equals(StandInServer.store().first("userMessages", "userMessageId", "9001").getString("isReaded")));
    }

    /** Mark-all-read sends the group's unread messages at once. */
    @Test
    public void markAllReadReadsTheGroup() {
        // Opened directly with type B in the extra, skipping the message centre.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.messageType", "B");
        Activity detail = open(NoticeDetailActivity.class, intent);
        await(() -> texts(detail).contains("园区班车时刻调整"));
        // firstActionView is the toolbar action that marks the whole group read.
        AppDriver.tap(detail.findViewById(R.id.firstActionView));
        // 9003 is one of group B's unread messages, so its Y shows the batch was sent.
        await(() -> "Y".equals(StandInServer.store().first("userMessages", "userMessageId", "9003").getString("isReaded")));
    }

    /** The message list's edit mode shows its edit bar (select all, delete). */
    @Test
    public void editModeShowsTheEditBar() {
        MainActivity main = Hub.personalTab();
        AppDriver.tap(main.findViewById(R.id.person_notice));
        Activity centre = Hub.follow(main, NoticeActivity.class);
        AppDriver.tap(centre.findViewById(R.id.unread_notice_layout));
        Activity list = Hub.follow(centre, NoticeDetailActivity.class);
        await(() -> texts(list).contains("您的快递已到园区"));
        // 编辑 is a toolbar item, found through its menu title by Hub.shown.
        Hub.tap(list, "编辑");
        assertEquals(View.VISIBLE, list.findViewById(R.id.edit_bar).getVisibility());
        // The edit bar's two labels must sit next to each other.
        assertTrue(texts(list).contains("全选\n删除"));
    }

    /** A notice starred in its detail is listed in the favourites. */
    @Test
    public void starredNoticeIsListedInFavourites() {
        // The new favourite is removed when restore runs.
        Runnable restore = AppDriver.keep("favorites");
        // openNotice waits for the reply count, so the tap on 收藏 reaches a loaded detail.
        Hub.tap(Hub.openNotice("二餐厅夜宵时间"), "收藏");
        // 602 is the notice's id as the favorites record stores it.
        await(() -> StandInServer.store().first("favorites", "favoriteId", "602") != null);
        // A fresh launch lets the favourites screen load the new record from the server.
        MainActivity main = Hub.personalTab();
        AppDriver.tap(main.findViewById(R.id.person_more));
        AppDriver.tap(main.findViewById(R.id.person_fav));
        Activity favourites = Hub.follow(main, FavActivity.class);
        await(() -> texts(favourites).contains("二餐厅夜宵时间"));
        restore.run();
    }

    /** A comment written on a notice is listed in my comments under the notice's title. */
    @Test
    public void newCommentIsListedWithItsNoticesTitle() {
        // The new comment is removed when restore runs.
        Runnable restore = AppDriver.keep("noticeMessages");
        Activity notice = Hub.openNotice("一餐厅本周新菜");
        Hub.reply(notice, "川味小炒很好吃");
        // Waits until the server has stored the reply before my comments are opened.
        await(() -> StandInServer.store().first("noticeMessages", "messageContent", "川味小炒很好吃") != null);
        MainActivity main = Hub.personalTab();
        AppDriver.tap(main.findViewById(R.id.person_message));
        Activity mine = Hub.follow(main, MyLeaveMessageActivity.class);
        // The comment is listed under its notice's title.
        await(() -> texts(mine).contains("一餐厅本周新菜") && texts(mine).contains("川味小炒很好吃"));
        restore.run();
    }

    /** My comments list what I wrote; a like is counted on the server once. */
    @Test
    public void myCommentIsListedAndLiked() {
        // Opened directly; it lists the comments of the stored user.
        Activity activity = open(MyLeaveMessageActivity.class, null);
        await(() -> texts(activity).contains("慰问品很实用"));
        assertFalse(activity.findViewById(R.id.reply_time).isShown()); // no reply: no reply rows
        // Both taps hit the same like. The wait expects priseNum 2, so the second tap must not add
        // to the count the first one made.
        AppDriver.tap(activity.findViewById(R.id.tv_like));
        AppDriver.tap(activity.findViewById(R.id.tv_like));
        await(() -> StandInServer.store().first("noticeMessages", "htmlDocMessageId", "7001").getIntValue("priseNum") == 2);
    }
}
