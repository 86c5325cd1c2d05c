package com.valnovo.zzgfamily.ccm;

import static com.valnovo.zzgfamily.AppDriver.await;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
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
import com.valnovo.zzgfamily.ccm.activity.DetailActivity;
import com.valnovo.zzgfamily.ccm.activity.PDFViewActivity;
import com.valnovo.zzgfamily.ccm.activity.StuLogActivity;
import com.valnovo.zzgfamily.ccm.activity.UserLoginActivity;
import com.valnovo.zzgfamily.ccm.activity.VideoPlayActivity;
import com.valnovo.zzgfamily.ccm.store.UnconnectedStudyDao;
import com.valnovo.zzgfamily.util.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 106 to 111: the e-learning part against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CcmTest {
    private Runnable restore;

    @Before
    public void setUp() {
        StandInServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        restore = AppDriver.keep("ccmStudyRecords", "ccmStudyLogs", "ccmReports");
    }

    @After
    public void restoreStore() {
        restore.run();
    }

    /** Job 110: the ccm log-in refuses a wrong password and opens the course portal with the right one. */
    @Test
    public void logInRefusesWrongPasswordThenOpensPortal() {
        logIn("a0001", "wrong");
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        UserLoginActivity login = logIn("a0001", "zzg123456");
        Intent next = nextStarted(login);
        assertEquals(CcmMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppHelper.getToken(login).length() > 1);
    }

    /** Job 106: the portal's home tab lists the newest coursewares from the server. */
    @Test
    public void portalListsNewestCoursewares() {
        logIn("A0001", "zzg123456");
        CcmMainActivity main = Robolectric.buildActivity(CcmMainActivity.class).setup().get();
        await(() -> texts(main.getWindow().getDecorView()).contains("用电安全"));
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.indexOf("用电安全") < shown.indexOf("消防安全基础")); // May's before March's: the first two rows fit the screen
    }

    /** Job 107: the detail screen shows the courseware the list passed on. */
    @Test
    public void detailShowsCourseware() {
        logIn("A0001", "zzg123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no", "KJ001");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("消防安全基础"));
    }

    /** Job 108: a course PDF opened from the detail and read for a while has its study time stored on the server. */
    @Test
    public void readingPdfStoresStudyTime() throws Exception {
        logIn("A0001", "zzg123456");
        DetailActivity detail = openCourseFile("KJ002");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 继续 on mobile data: downloads it
        PDFViewActivity reader = Robolectric.buildActivity(PDFViewActivity.class, nextStarted(detail)).setup().get();
        await(() -> ReflectionHelpers.getField(reader, "fileInfo") != null); // its study record came
        Thread.sleep(20); // reads a while
        shadowOf(reader).clickMenuItem(android.R.id.home);
        await(() -> studyTime(102, "A0001") >= 20);
    }

    /** Job 108: video time paused with no network is kept in SQLite, and sent to the server once back online. */
    @Test
    public void offlineVideoTimeIsSentWhenBackOnline() {
        logIn("A0001", "zzg123456");
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, nextStarted(openCourseFile("KJ001"))).setup().get();
        VideoView video = (VideoView) player.findViewById(R.id.fullscreenVideoView);
        shadowOf(video).setDuration(600000); // the host's player: a ten-minute video
        View play = player.findViewById(R.id.video_play_control);
        play.performClick();
        video.seekTo(30000); // played half a minute
        ConnectivityManager connectivity = player.getSystemService(ConnectivityManager.class);
        NetworkInfo mobile = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        play.performClick(); // pause
        UnconnectedStudyDao offline = new UnconnectedStudyDao(player);
        assertEquals(30000, offline.findByFileInfoId(101).getStudyLength());

        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> studyTime(101, "A0001") == 30000 && offline.findByFileInfoId(101) == null);
    }

    /** Job 108 rule: video time the server refuses while online (the log-in expired there) is kept in SQLite, and sent once the log-in holds again. */
    @Test
    public void refusedVideoTimeIsKeptThenSent() {
        logIn("A0001", "zzg123456");
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, nextStarted(openCourseFile("KJ001"))).setup().get();
        await(() -> ReflectionHelpers.getField(player, "fileInfo") != null); // its study record came: the time goes online
        VideoView video = (VideoView) player.findViewById(R.id.fullscreenVideoView);
        shadowOf(video).setDuration(600000);
        View play = player.findViewById(R.id.video_play_control);
        play.performClick();
        video.seekTo(30000);
        String token = AppHelper.getToken(player);
        StandInServer.store().tokens().remove(token); // the server no longer knows the log-in
        play.performClick(); // pause: the update is refused
        UnconnectedStudyDao offline = new UnconnectedStudyDao(player);
        await(() -> offline.findByFileInfoId(101) != null);
        assertEquals(30000, offline.findByFileInfoId(101).getStudyLength());
        assertEquals(0, studyTime(101, "A0001"));

        StandInServer.store().tokens().put(token, "A0001");
        player.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> studyTime(101, "A0001") == 30000 && offline.findByFileInfoId(101) == null);
    }

    /** Job 109: an empty course report is refused; a written one is handed in and stored. */
    @Test
    public void courseReportIsHandedIn() {
        logIn("A0001", "zzg123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseReportActivity.class)
                .putExtra("jsonStr", "{\"coursewareNo\":\"KJ002\",\"coursewareName\":\"用电安全\"}");
        CourseReportActivity report = Robolectric.buildActivity(CourseReportActivity.class, intent).setup().get();
        View submit = report.findViewById(R.id.ccm_report_submit);
        submit.performClick();
        assertEquals("请填写心得内容", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.ccm_report_content)).setText("用电前先检查线路");
        submit.performClick();
        await(report::isFinishing);
        JSONObject stored = StandInServer.store().first("ccmReports", "coursewareNo", "KJ002");
        assertEquals("用电前先检查线路", stored.getString("reportCont"));
        assertEquals("1", stored.getString("status"));
    }

    /** Job 111: the study log shows the user's coursewares and total study time. */
    @Test
    public void studyLogShowsUsersCoursewares() {
        logIn("A0002", "zzg654321");
        StuLogActivity log = Robolectric.buildActivity(StuLogActivity.class).setup().get();
        await(() -> texts(log.getWindow().getDecorView()).contains("精益生产入门"));
        assertTrue(((TextView) log.findViewById(R.id.stu_log_total_time)).getText().toString().startsWith("您的总学习时长"));
    }

    private static UserLoginActivity logIn(String userNo, String password) {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        View button = login.findViewById(R.id.login);
        await(button::isEnabled); // the log-in key came
        ((EditText) login.findViewById(R.id.user_name)).setText(userNo);
        ((EditText) login.findViewById(R.id.user_pass)).setText(password);
        button.performClick();
        if ("wrong".equals(password))
            return login;
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    private static DetailActivity openCourseFile(String coursewareNo) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("com.valnovo.zzgfamily.ccm.activity.DetailFragment.courseware_no", coursewareNo);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ListView files = (ListView) detail.findViewById(R.id.detail_course_list);
        await(() -> files.getAdapter() != null && files.getAdapter().getCount() > 0);
        shadowOf(detail).clearNextStartedActivities(); // the log-in's
        files.performItemClick(null, 0, 0);
        return detail;
    }

    private static long studyTime(long fileInfoId, String userNo) {
        return StandInServer.store().find("ccmStudyRecords", s -> s.getLongValue("cid") == fileInfoId
                && userNo.equals(s.getString("userNo"))).stream().mapToLong(s -> s.getLongValue("studyTime")).sum();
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
