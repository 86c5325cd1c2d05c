package com.valnovo.zzgfamily.ccm;

import static com.valnovo.zzgfamily.AppDriver.await;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.AppDriver;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.ccm.activity.CourseReportActivity;
import com.valnovo.zzgfamily.ccm.activity.CoursewareListActivity;
import com.valnovo.zzgfamily.ccm.activity.DetailActivity;
import com.valnovo.zzgfamily.ccm.activity.PDFViewActivity;
import com.valnovo.zzgfamily.ccm.activity.RegistActivity;
import com.valnovo.zzgfamily.ccm.activity.StuLogActivity;
import com.valnovo.zzgfamily.ccm.activity.TestPageActivity;
import com.valnovo.zzgfamily.ccm.activity.UserDownloadActivity;
import com.valnovo.zzgfamily.ccm.activity.UserFavActivity;
import com.valnovo.zzgfamily.ccm.activity.UserInfoActivity;
import com.valnovo.zzgfamily.ccm.activity.UserLoginActivity;
import com.valnovo.zzgfamily.ccm.activity.VideoPlayActivity;
import com.valnovo.zzgfamily.ccm.bean.LoginInfo;
import com.valnovo.zzgfamily.ccm.http.LoginDbHelper;
import com.valnovo.zzgfamily.ccm.store.UnconnectedStudyDao;
import com.valnovo.zzgfamily.util.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.smssdk.SMSSDK;
import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The e-learning part against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CcmTest {
    private Runnable restore;

    @Before
    public void setUp() {
        StandInServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        restore = AppDriver.keep("ccmStudyRecords", "ccmStudyLogs", "ccmReports", "ccmFavorites", "ccmTestHeads", "ccmTestScores", "ccmUsers", "employees");
    }

    @After
    public void restoreStore() {
        restore.run();
    }

    /** The ccm log-in refuses a wrong password and opens the course portal with the right one. */
    @Test
    public void logInRefusesWrongPasswordThenOpensPortal() {
        logIn("a0001", "wrong");
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        UserLoginActivity login = logIn("a0001", "zzg123456");
        Intent next = nextStarted(login);
        assertEquals(CcmMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppHelper.getToken(login).length() > 1);
    }

    /** Enter pressed in the password field logs in once: one portal opens. */
    @Test
    public void enterInThePasswordLogsInOnce() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        await(login.findViewById(R.id.login)::isEnabled);
        ((EditText) login.findViewById(R.id.user_name)).setText("a0001");
        EditText password = (EditText) login.findViewById(R.id.user_pass);
        AppDriver.tap(password);
        password.setText("zzg123456");
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
            login.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_ENTER));
        AppDriver.awaitRequests();
        assertEquals(CcmMainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The ccm log-in keeps the user number on the phone, not the password. */
    @Test
    public void logInKeepsNoPasswordOnThePhone() {
        UserLoginActivity login = logIn("a0001", "zzg123456");
        LoginInfo kept = new LoginDbHelper(login).findByUserNo("A0001");
        assertEquals("A0001", kept.getUserNo());
        assertNull(kept.getPassword());
    }

    /** An employee registers from the e-learning log-in's 注册 with the code sent to the phone; the form's 注册 lies below the fold. */
    @Test
    public void registersWithTheCodeSentToThePhone() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        AppDriver.tap(login.findViewById(R.id.register_id));
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, nextStarted(login)).setup().get();
        EditText empNo = (EditText) regist.findViewById(R.id.regist_emp_no);
        AppDriver.tap(empNo);
        empNo.setText("a0003");
        EditText phone = (EditText) regist.findViewById(R.id.regist_phone);
        AppDriver.tap(phone); // leaving the number fills in the name and phone
        await(() -> "张小华".equals(((TextView) regist.findViewById(R.id.regist_emp_name)).getText().toString()));
        assertEquals("138****0003", phone.getText().toString());
        phone.setText("13800000003"); // the form takes 11 letters or digits: the masked number is typed over
        EditText password = (EditText) regist.findViewById(R.id.regist_password);
        AppDriver.tap(password);
        password.setText("reg33333");
        EditText confirm = (EditText) regist.findViewById(R.id.regist_confirm_password);
        AppDriver.scrolledTap(confirm);
        confirm.setText("reg33333");
        AppDriver.scrolledTap(regist.findViewById(R.id.regist_send_code));
        EditText code = (EditText) regist.findViewById(R.id.regist_verify_code);
        AppDriver.scrolledTap(code);
        code.setText(SMSSDK.getSentCode("86", "13800000003"));
        AppDriver.scrolledTap(regist.findViewById(R.id.regist_submit));
        await(() -> StandInServer.store().first("ccmUsers", "userNo", "A0003") != null);
        assertEquals("reg33333", StandInServer.store().first("ccmUsers", "userNo", "A0003").getString("password"));
    }

    /** The 在线学习 tile's portal lists the newest coursewares; its 我的 tab shows the user and logs out (no e-learning log-in before). */
    @Test
    public void portalAndMyTabShowUserThenLogOut() {
        CcmMainActivity main = portal();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.indexOf("用电安全") < shown.indexOf("消防安全基础")); // May's before March's: the first two rows fit the screen

        AppDriver.tap(main.findViewById(R.id.tv_user_manager)); // the tab's word
        TextView name = (TextView) main.findViewById(R.id.ll_username);
        await(() -> name.getText().toString().startsWith("A0001 - ")); // the name after it rests on a hidden key
        String token = AppHelper.getToken(main);
        AppDriver.tap(main.findViewById(R.id.logout));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.logout_confirm));
        await(() -> "登出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(StandInServer.store().tokens().containsKey(token));
        assertEquals(com.valnovo.zzgfamily.activity.UserLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** The 我的 tab's 退出 chooser, closed with the back key, opens again and logs out. */
    @Test
    public void logOutChooserOpensAgainAfterClosing() {
        CcmMainActivity main = portal();
        AppDriver.tap(main.findViewById(R.id.tv_user_manager));
        AppDriver.awaitRequests(); // the tab's rows show once the user is known
        AppDriver.tap(main.findViewById(R.id.logout));
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        AppDriver.tap(main.findViewById(R.id.logout));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.logout_confirm));
        await(() -> "登出成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A course opened from its category's list shows its detail (a word on every row, also without author or description), is favourited on the server and listed in 收藏记录, then un-favourited. */
    @Test
    public void courseIsFavouritedAndUnfavourited() {
        logIn("A0001", "zzg123456");
        JSONObject course = StandInServer.store().first("ccmCoursewares", "coursewareNo", "KJ001");
        course.remove("authorName"); // a course without author or description
        course.remove("coursewareDesc");
        CcmMainActivity main = portal();
        View screen = courseDetail(main, "消防安全基础");
        await(() -> texts(screen).contains("2026-03-01"));
        assertEquals(List.of(), AppDriver.wordless(screen)); // a word on every row
        // The action bar's item reads 收藏 when the detail came before the menu was built, and
        // 添加收藏 when the menu was there first.
        AppDriver.tap(withText(screen, "收藏") != null ? withText(screen, "收藏") : withText(screen, "添加收藏"));
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, StandInServer.store().where("ccmFavorites", Map.of("userNo", "A0001", "coursewareNo", "KJ001")).size());
        AppDriver.tap(main.findViewById(R.id.tv_user_manager));
        AppDriver.awaitRequests(); // the tab's rows show once the user is known
        AppDriver.tap(withText(main.getWindow().getDecorView(), "收藏记录"));
        UserFavActivity fav = Robolectric.buildActivity(UserFavActivity.class, nextStarted(main)).setup().get();
        await(() -> texts(fav.getWindow().getDecorView()).contains("消防安全基础")); // a row of the list, shown

        AppDriver.tap(withText(screen, "取消收藏"));
        await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, StandInServer.store().where("ccmFavorites", Map.of("userNo", "A0001", "coursewareNo", "KJ001")).size());
    }

    /** A course file downloaded by touch on its course's file list is listed in 我的下载 as done, with the served bytes on the device. */
    @Test
    public void courseFileIsDownloadedAndListed() throws Exception {
        logIn("A0001", "zzg123456");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CcmMainActivity main = portal();
        View screen = courseDetail(main, "用电安全");
        await(() -> texts(screen).contains("用电安全.pdf"));
        AppDriver.scrolledTap(withText(screen, "下载"));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)); // 继续 on mobile data
        await(() -> texts(screen).contains("下载完成"));

        AppDriver.tap(main.findViewById(R.id.tv_user_manager));
        AppDriver.awaitRequests(); // the tab's rows show once the user is known
        AppDriver.tap(withText(main.getWindow().getDecorView(), "我的下载"));
        UserDownloadActivity downloads = Robolectric.buildActivity(UserDownloadActivity.class, nextStarted(main)).setup().get();
        await(() -> texts(downloads.getWindow().getDecorView()).containsAll(List.of("用电安全", "已完成")));
        File file = new File(Environment.getExternalStorageDirectory(), "ccmAtt/用电安全.pdf");
        assertArrayEquals(StandInServer.store().file("ccm/resources/upload/pdf/power.pdf"), Files.readAllBytes(file.toPath()));
    }

    /** An exam paper from the 考试 tab shows its questions; the answers handed in are scored by the server (one right of two), and its row shows the date and score. */
    @Test
    public void examPaperIsAnsweredAndScored() {
        logIn("A0001", "zzg123456");
        CcmMainActivity main = portal();
        TestPageActivity page = openExam(main);
        View screen = page.getWindow().getDecorView();
        assertFalse(texts(screen).contains("提交")); // 保存 and 提交 come with the questions
        AppDriver.tap(page.findViewById(R.id.btn_head_question_list));
        await(() -> texts(screen).contains("发现火情首先应当？"));
        assertTrue(texts(screen).contains("单选题(50.0分)"));
        AppDriver.scrolledTap(withText(screen, "A 报警并疏散"));
        AppDriver.scrolledTap(withText(screen, "下一题"));
        AppDriver.scrolledTap(withText(screen, "A 红区"));
        AppDriver.scrolledTap(page.findViewById(R.id.btn_foot_submit));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton)); // 提交
        await(page::isFinishing);
        JSONObject score = StandInServer.store().first("ccmTestScores", "userNo", "A0001");
        assertEquals(50, score.getIntValue("testScore"));
        assertEquals("0", score.getString("status")); // under the pass score of 60
        assertEquals(score.getString("stuTime"), score.getString("createDate")); // the 成绩 row's date
        shadowOf(main).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date());
        await(() -> texts(main.getWindow().getDecorView()).containsAll(List.of("消防安全基础", today, "50")));
    }

    /** Opens the 考试 tab's first exam (消防安全基础) and waits for its paper's title. */
    private static TestPageActivity openExam(CcmMainActivity main) {
        AppDriver.tap(main.findViewById(R.id.tv_test));
        await(() -> texts(main.getWindow().getDecorView()).contains("开始考试"));
        AppDriver.tap(withText(main.getWindow().getDecorView(), "开始考试"));
        TestPageActivity page = Robolectric.buildActivity(TestPageActivity.class, nextStarted(main)).setup().get();
        await(() -> texts(page.getWindow().getDecorView()).contains("消防安全基础测验"));
        return page;
    }

    /** 开始考试 touched a second time after the questions came shows them again. */
    @Test
    public void examStartedTwiceShowsItsQuestions() {
        logIn("A0001", "zzg123456");
        CcmMainActivity main = portal();
        TestPageActivity page = openExam(main);
        View screen = page.getWindow().getDecorView();
        AppDriver.tap(page.findViewById(R.id.btn_head_question_list));
        await(() -> texts(screen).contains("发现火情首先应当？"));
        AppDriver.tap(page.findViewById(R.id.btn_head_question_list));
        await(() -> texts(screen).contains("发现火情首先应当？"));
    }

    /** A 心得 exam's result (its exam has no pass score) shows on the 考试 tab's 成绩 page with a blank pass score, not "null". */
    @Test
    public void reportResultShowsNoPassScore() {
        logIn("A0002", "zzg654321");
        CcmMainActivity main = portal();
        AppDriver.tap(main.findViewById(R.id.tv_test));
        AppDriver.tap(main.getWindow().getDecorView().findViewWithTag("result"));
        await(() -> main.findViewById(R.id.passScore) != null && main.findViewById(R.id.passScore).isShown());
        assertEquals("用电安全", ((TextView) main.findViewById(R.id.courseName)).getText().toString());
        assertEquals("", ((TextView) main.findViewById(R.id.passScore)).getText().toString());
    }

    /** The 我的 tab's profile shows the user, and a picked and cropped photo is uploaded as the avatar. */
    @Test
    public void profileShowsUserAndUploadsAvatar() {
        logIn("A0001", "zzg123456");
        CcmMainActivity main = portal();
        AppDriver.tap(main.findViewById(R.id.tv_user_manager));
        AppDriver.tap(main.findViewById(R.id.user_info));
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, nextStarted(main)).setup().get();
        await(() -> texts(info.getWindow().getDecorView()).containsAll(List.of("A0001", "王小明", "男", "13800000001")));

        AppDriver.scrolledTap(info.findViewById(R.id.avatar));
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.album));
        Intent pick = shadowOf(info).getNextStartedActivity(); // the album gives a photo, the cropper its picture
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        await(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String path = StandInServer.store().first("employees", "userNo", "A0001").getString("ccmPortraitPath");
        assertTrue(StandInServer.store().file("ccm/resources/images/" + path).length > 0);
    }

    /** A course PDF opened from the detail and read for a while has its study time stored on the server. */
    @Test
    public void readingPdfStoresStudyTime() throws Exception {
        logIn("A0001", "zzg123456");
        DetailActivity detail = openCourseFile("KJ002");
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)); // 继续 on mobile data: downloads it
        PDFViewActivity reader = Robolectric.buildActivity(PDFViewActivity.class, nextStarted(detail)).setup().get();
        await(() -> ReflectionHelpers.getField(reader, "fileInfo") != null); // its study record came
        Thread.sleep(20); // reads a while
        // the reader's action bar shows no up button (no parent screen declared for it): its handler is called until it does
        shadowOf(reader).clickMenuItem(android.R.id.home);
        await(() -> studyTime(102, "A0001") >= 20);
    }

    /** A course PDF read with no network (so no study record came) keeps its time in SQLite. */
    @Test
    public void pdfReadOfflineKeepsStudyTime() throws Exception {
        logIn("A0001", "zzg123456");
        DetailActivity detail = openCourseFile("KJ002");
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)); // 继续 on mobile data: downloads it
        Intent open = nextStarted(detail);
        shadowOf(detail.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PDFViewActivity reader = Robolectric.buildActivity(PDFViewActivity.class, open).setup().get();
        Thread.sleep(20); // reads a while
        shadowOf(reader).clickMenuItem(android.R.id.home);
        UnconnectedStudyDao offline = new UnconnectedStudyDao(reader);
        assertTrue(offline.findByFileInfoId(102) != null && offline.findByFileInfoId(102).getStudyLength() >= 20);
    }

    /** Video time paused with no network is kept in SQLite, and sent to the server once back online. */
    @Test
    public void offlineVideoTimeIsSentWhenBackOnline() {
        logIn("A0001", "zzg123456");
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, nextStarted(openCourseFile("KJ001"))).setup().get();
        VideoView video = (VideoView) player.findViewById(R.id.fullscreenVideoView);
        shadowOf(video).setDuration(600000); // the host's player: a ten-minute video
        View play = player.findViewById(R.id.video_play_control);
        AppDriver.tap(play);
        video.seekTo(30000); // played half a minute
        ConnectivityManager connectivity = player.getSystemService(ConnectivityManager.class);
        NetworkInfo mobile = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppDriver.tap(play); // pause
        UnconnectedStudyDao offline = new UnconnectedStudyDao(player);
        assertEquals(30000, offline.findByFileInfoId(101).getStudyLength());

        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> studyTime(101, "A0001") == 30000 && offline.findByFileInfoId(101) == null);
    }

    /** Video time watched before a drag of the seek bar, then paused with no network, is kept in SQLite with the time after it. */
    @Test
    public void offlineVideoTimeBeforeASeekIsKept() {
        logIn("A0001", "zzg123456");
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, nextStarted(openCourseFile("KJ001"))).setup().get();
        VideoView video = (VideoView) player.findViewById(R.id.fullscreenVideoView);
        shadowOf(video).setDuration(600000);
        View play = player.findViewById(R.id.video_play_control);
        AppDriver.tap(play);
        video.seekTo(30000); // played half a minute
        View bar = player.findViewById(R.id.video_play_seekbar); // its thumb dragged to the middle
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float y = at[1] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + bar.getWidth() * 0.05f, y, 0));
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, at[0] + bar.getWidth() / 2f, y, 0));
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, at[0] + bar.getWidth() / 2f, y, 0));
        assertTrue(video.getCurrentPosition() > 200000);
        video.seekTo(video.getCurrentPosition() + 10000); // played ten seconds more
        shadowOf(player.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppDriver.tap(play); // pause
        assertEquals(40000, new UnconnectedStudyDao(player).findByFileInfoId(101).getStudyLength());
    }

    /** Video time the server refuses while online (the log-in expired there) is kept in SQLite, and sent once the log-in holds again. */
    @Test
    public void refusedVideoTimeIsKeptThenSent() {
        logIn("A0001", "zzg123456");
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, nextStarted(openCourseFile("KJ001"))).setup().get();
        await(() -> ReflectionHelpers.getField(player, "fileInfo") != null); // its study record came: the time goes online
        VideoView video = (VideoView) player.findViewById(R.id.fullscreenVideoView);
        shadowOf(video).setDuration(600000);
        View play = player.findViewById(R.id.video_play_control);
        AppDriver.tap(play);
        video.seekTo(30000);
        String token = AppHelper.getToken(player);
        StandInServer.store().tokens().remove(token); // the server no longer knows the log-in
        AppDriver.tap(play); // pause: the update is refused
        UnconnectedStudyDao offline = new UnconnectedStudyDao(player);
        await(() -> offline.findByFileInfoId(101) != null);
        assertEquals(30000, offline.findByFileInfoId(101).getStudyLength());
        assertEquals(0, studyTime(101, "A0001"));

        StandInServer.store().tokens().put(token, "A0001");
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> studyTime(101, "A0001") == 30000 && offline.findByFileInfoId(101) == null);
    }

    /** An empty course report is refused; a written one is handed in and stored. */
    @Test
    public void courseReportIsHandedIn() {
        logIn("A0001", "zzg123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseReportActivity.class)
                .putExtra("jsonStr", "{\"coursewareNo\":\"KJ002\",\"coursewareName\":\"用电安全\"}");
        CourseReportActivity report = Robolectric.buildActivity(CourseReportActivity.class, intent).setup().get();
        View submit = report.findViewById(R.id.ccm_report_submit);
        AppDriver.tap(submit);
        assertEquals("请填写心得内容", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.ccm_report_content)).setText("用电前先检查线路");
        AppDriver.tap(submit);
        await(report::isFinishing);
        JSONObject stored = StandInServer.store().first("ccmReports", "coursewareNo", "KJ002");
        assertEquals("用电前先检查线路", stored.getString("reportCont"));
        assertEquals("1", stored.getString("status"));
    }

    /** The study log shows the user's coursewares and total study time. */
    @Test
    public void studyLogShowsUsersCoursewares() {
        logIn("A0002", "zzg654321");
        StuLogActivity log = Robolectric.buildActivity(StuLogActivity.class).setup().get();
        await(() -> texts(log.getWindow().getDecorView()).contains("精益生产入门"));
        assertTrue(((TextView) log.findViewById(R.id.stu_log_total_time)).getText().toString().startsWith("您的总学习时长"));
    }

    private static UserLoginActivity logIn(String userNo, String password) {
        // the e-learning log-in screen: only the part's own first screen and log-out open it, no tile: started directly
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        View button = login.findViewById(R.id.login);
        await(button::isEnabled); // the log-in key came
        ((EditText) login.findViewById(R.id.user_name)).setText(userNo);
        ((EditText) login.findViewById(R.id.user_pass)).setText(password);
        AppDriver.tap(button);
        if ("wrong".equals(password))
            return login;
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** The course portal as the 办理 tab's 在线学习 tile opens it, its newest coursewares listed. */
    private static CcmMainActivity portal() {
        CcmMainActivity main = AppDriver.openMenu("M0016", CcmMainActivity.class);
        await(() -> texts(main.getWindow().getDecorView()).contains("用电安全"));
        shadowOf(main).clearNextStartedActivities(); // the log-in's
        return main;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return view;
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    private static DetailActivity openCourseFile(String coursewareNo) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no", coursewareNo);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ListView files = (ListView) detail.findViewById(R.id.detail_course_list);
        await(() -> files.getAdapter() != null && files.getChildCount() > 0);
        shadowOf(detail).clearNextStartedActivities(); // the log-in's
        AppDriver.scrolledTap(files.getChildAt(0));
        return detail;
    }

    private static long studyTime(long fileInfoId, String userNo) {
        return StandInServer.store().find("ccmStudyRecords", s -> s.getLongValue("cid") == fileInfoId
                && userNo.equals(s.getString("userNo"))).stream().mapToLong(s -> s.getLongValue("studyTime")).sum();
    }

    /** A course's detail screen, opened as a user does: 分类, the 安全生产 category, then the course's row of its list. */
    private static View courseDetail(CcmMainActivity main, String course) {
        AppDriver.tap(main.findViewById(R.id.tv_catagory));
        await(() -> texts(main.getWindow().getDecorView()).contains("安全生产"));
        AppDriver.tap(withText(main.getWindow().getDecorView(), "安全生产"));
        CoursewareListActivity list = Robolectric.buildActivity(CoursewareListActivity.class, nextStarted(main)).setup().get();
        await(() -> texts(list.getWindow().getDecorView()).contains(course));
        AppDriver.tap(withText(list.getWindow().getDecorView(), course));
        return Robolectric.buildActivity(DetailActivity.class, nextStarted(list)).setup().get().getWindow().getDecorView();
    }

    private static Intent nextStarted(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }


    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE)
            return out;
        if (view instanceof TextView)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
