/*
 * Plays a course video from a URL in the intent, with overlay controls that hide themselves, and
 * keeps a study record of watched time and the furthest percent reached. saveStudyProgress adds
 * the gap between lastPosition and the current position, then moves lastPosition forward. Records
 * are saved when the play button pauses and on finish: they are posted to the server when the
 * network is up and written through UnconnectedStudyDao when it is not. A one-minute
 * VideoAutoExitTask timer is scheduled when playback stops here and cancelled when play is pressed
 * or the activity pauses.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.store.UnconnectedStudyDao;
import com.valnovo.zzgfamily.ccm.view.video.FullScreenVideoView;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

/**
 * 视频播放页面
 */
public class VideoPlayActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private final static String TAG = "VideoPlayActivity";
    /**
     * These are intent extra keys read in onCreate; MEDIA_FILE_INFO carries the FileInfo as JSON
     * on the way in and, from finish, back out as the result.
     */
    public final static String MEDIA_URL = "com.jit.video.VideoPlayActivity.media_url";
    public final static String MEDIA_TITLE = "com.jit.video.VideoPlayActivity.media_title";
    public final static String MEDIA_COURSE_NO = "com.jit.video.VideoPlayActvitiy.media_coursewareno";
    public final static String MEDIA_FILE_INFO = "com.jit.video.VideoPlayActivity.media_fileinfo";
    public final static String MEDIA_FILE_INFO_ID = "com.jit.video.VideoPlayActivity.media_fileinfo_id";

    private View backButton;
    private TextView titleText;
    View topBar;
    View bottomBar;
    SeekBar seekBar;
    ImageView playButton;
    TextView timeText;
    TextView durationText;
    FullScreenVideoView videoView;
    private String mediaUrl = "";
    /**
     * Playback position in ms up to which watched time has already been counted.
     */
    int lastPosition;

    /**
     * Pixels along the swipe axis: the screen width in portrait and the display height in
     * landscape, used as the scale for swipe seeking.
     */
    float screenSize;
    private int currentPosition;
    /**
     * Watched time in ms; the online branch of saveStudyProgress keeps adding to it across saves,
     * while the offline branch recomputes it on each save.
     */
    int studyDuration = 0;
    /**
     * Time counted when a seek-bar drag starts; the next offline save adds it once, and every save
     * resets it to 0.
     */
    private int watchedBeforeSeek;
    float touchDownX;
    float touchDownY;
    /**
     * 5 dp in pixels, rounded: a density of 2.0 gives 10.5, truncated to 10.
     */
    int fiveDp;
    private String mediaTitle;
    FileInfo fileInfo;
    long fileInfoId;
    String coursewareNo;
    UnconnectedStudyDao learnRecordDao;
    /**
     * Furthest position reached as a whole percent from 0 to 100; saveStudyProgress only ever
     * raises it.
     */
    int studyRate;

    Timer timer;
    VideoProgressHandler handler = new VideoProgressHandler(this);
    Runnable hideControlsTask = new VideoPlayTickRunnable(this);
    private BroadcastReceiver connectivityReceiver = new NetworkChangeReceiver(this);

    /**
     * formatTime reuses this builder, argument array and Formatter on every call instead of
     * allocating new ones, clearing the builder first.
     */
    private StringBuilder formatBuilder = new StringBuilder();
    private final Object[] formatArgs = new Object[3];
    private Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    private View.OnTouchListener touchListener = new VideoTouchListener(this);

    /**
     * This is set when startTimer schedules the idle task and cleared when the timer is cancelled,
     * so onResume does not schedule a second one.
     */
    private boolean timerScheduled = false;

    // Seeks forward in proportion to the swipe distance
    static void seekForward(VideoPlayActivity activity, float distance) {
        // A swipe of ten screen sizes spans the whole video. With a 1080 px screen and a 600000 ms
        // video, a 540 px swipe moves 540 / 10800 × 600000 = 30000 ms. The seek bar then gets the
        // new position as an integer percent.
        int position = activity.videoView.getCurrentPosition() + (int) (distance / (activity.screenSize * 10.0F) * activity.videoView.getDuration());
        activity.videoView.seekTo(position);
        activity.seekBar.setProgress(position * 100 / activity.videoView.getDuration());
        activity.timeText.setText(activity.formatTime(position));
    }

    // Seeks backward in proportion to the swipe distance
    static void seekBackward(VideoPlayActivity activity, float distance) {
        // This uses the same scale as seekForward but subtracts the offset instead of adding it.
        int position = activity.videoView.getCurrentPosition() - (int) (distance / (activity.screenSize * 10.0F) * activity.videoView.getDuration());
        activity.videoView.seekTo(position);
        activity.seekBar.setProgress(position * 100 / activity.videoView.getDuration());
        activity.timeText.setText(activity.formatTime(position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mediaUrl = intent.getStringExtra(MEDIA_URL);
        mediaTitle = intent.getStringExtra(MEDIA_TITLE);
        coursewareNo = intent.getStringExtra(MEDIA_COURSE_NO);
        fileInfo = JSONObject.parseObject(intent.getStringExtra(MEDIA_FILE_INFO), FileInfo.class);
        // fileInfoId defaults to 0 when the extra is absent; it must be read before loadFileInfo,
        // which sends it as the cid parameter.
        fileInfoId = intent.getLongExtra(MEDIA_FILE_INFO_ID, 0);

        loadFileInfo();

        setContentView(R.layout.activty_video_play);

        videoView = (FullScreenVideoView) findViewById(R.id.fullscreenVideoView);
        timeText = (TextView) findViewById(R.id.video_play_timer);
        durationText = (TextView) findViewById(R.id.video_total_duration);
        playButton = (ImageView) findViewById(R.id.video_play_control);
        seekBar = (SeekBar) findViewById(R.id.video_play_seekbar);
        topBar = findViewById(R.id.layout_topbar);
        bottomBar = findViewById(R.id.layout_video_play_bottombar);
        backButton = findViewById(R.id.video_playing_top_layout_icon_back);
        titleText = (TextView) findViewById(R.id.video_playing_top_layout_text_title);

        screenSize = CommonUtil.getScreenWidth(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        fiveDp = (int) (5.0f * dm.density + 0.5f);

        backButton.setOnClickListener(this);
        titleText.setText(mediaTitle);

        playButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        videoView.setVideoPath(mediaUrl);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnTouchListener(touchListener);
        videoView.setOnClickListener(this);

        // The video is not playing yet, so the idle timer starts here; timerScheduled then keeps
        // the first onResume from starting another.
        startTimer();

        // The receiver is unregistered in onDestroy, so NetworkChangeReceiver gets connectivity
        // changes for the activity's lifetime.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This runs when the activity handles the change itself instead of being recreated, and
        // reads the new orientation to rescale swipe seeking.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            screenSize = getResources().getDisplayMetrics().heightPixels;
        }else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){

            screenSize = CommonUtil.getScreenWidth(this);
        }

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Records watched time and percent reached. With CommonUtil.isNetworkConnected(this) false the record is stored locally
     * through UnconnectedStudyDao. Otherwise it is posted to the server.
     */
    public final void saveStudyProgress() {
        if (!CommonUtil.isNetworkConnected(this)) {
            currentPosition = videoView.getCurrentPosition();
            // In this branch studyDuration is only the time since the last save, including the
            // time watched before a seek. The stored length is added to it further down.
            studyDuration = Math.abs(currentPosition - lastPosition) + watchedBeforeSeek;
            lastPosition = currentPosition;
            currentPosition = 0;
            // Caps this session's time at the video length; a negative duration skips the cap, and
            // the stored length added below is not capped.
            if (videoView.getDuration() >= 0 && studyDuration > videoView.getDuration()) {
                studyDuration = videoView.getDuration();
            }

            // Take a 600000 ms video at 595000 ms: 595000 × 100 / 600000 = 99, so a lower
            // studyRate becomes 99. Only when studyRate is already 99 does the second test run,
            // where 5000 ms left is under 6000 and sets 100.
            if (videoView.getCurrentPosition() * 100 / videoView.getDuration() > studyRate) {
                studyRate = videoView.getCurrentPosition() * 100 / videoView.getDuration();
            } else if (videoView.getCurrentPosition() != 0 && (videoView.getDuration() - videoView.getCurrentPosition()) < videoView.getDuration() / 100) {
                studyRate = 100;
            }

            UnconnectedStudyDao unconnectedStudyDao = new UnconnectedStudyDao(getBaseContext());
            FileInfo fileInfo = unconnectedStudyDao.findByFileInfoId(fileInfoId);
            if (fileInfo != null) {
                // Adds the stored total and keeps the higher of the two rates, so 30000 ms now
                // plus 100000 stored gives 130000.
                studyDuration += fileInfo.getStudyLength();
                if (studyRate < fileInfo.getStudyRate()) {
                    studyRate = fileInfo.getStudyRate();
                }

                unconnectedStudyDao.updateProgress(fileInfoId, studyDuration, studyRate);
            } else {
                // The first offline save for this file also stores the video duration.
                unconnectedStudyDao.insert(fileInfoId, coursewareNo, studyDuration, studyRate, videoView.getDuration());
            }

        } else {

            currentPosition = videoView.getCurrentPosition();
            // Online, the gap is added to the running total, so a save at 50000 ms after one at
            // 20000 adds 30000.
            studyDuration += Math.abs(currentPosition - lastPosition);
            lastPosition = currentPosition;
            currentPosition = 0;
            if (videoView.getDuration() >= 0 && studyDuration > videoView.getDuration()) {
                studyDuration = videoView.getDuration();
            }

            // This uses the same percent rule as the offline branch.
            if (videoView.getCurrentPosition() * 100 / videoView.getDuration() > studyRate) {
                studyRate = videoView.getCurrentPosition() * 100 / videoView.getDuration();
            } else if (videoView.getCurrentPosition() != 0 && (videoView.getDuration() - videoView.getCurrentPosition()) < videoView.getDuration() / 100) {
                studyRate = 100;
            }

            Map<String, Object> studyRecord = new HashMap<>();

            studyRecord.put("coursewareNo", coursewareNo);
            // Nothing is posted when fileInfo is null, though lastPosition and studyDuration have
            // already been updated above.
            if (fileInfo != null) {
                // Missing ids are sent as empty strings rather than left out.
                studyRecord.put("coursewareListId", fileInfo.getCoursewareListId() == null ? "" : fileInfo.getCoursewareListId());
                studyRecord.put("stuLogId", fileInfo.getUserStuLogId() == null ? "" : fileInfo.getUserStuLogId());
                studyRecord.put("stuLogDetailId", fileInfo.getUserStuLogDetailId() == null ? "" : fileInfo.getUserStuLogDetailId());
                studyRecord.put("studyTime", Math.abs(studyDuration));
                studyRecord.put("studyRate", studyRate);
                HttpJsonAsyncOptions.RequestType requestType = HttpJsonAsyncOptions.RequestType.POST;
                String url = getString(R.string.url_update_learn_record);
                String token = AppHelper.getToken(this);
                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(requestType, url, studyRecord, null, token, new StudyRecordSyncCallback(this));
                HttpJsonAsyncTask.createTaskWithOptions(this, options);
            }
        }
        // Both branches clear this, so time counted before a drag is added only by the save that
        // follows it.
        watchedBeforeSeek = 0;
    }

    public final void startTimer() {
        // A fresh Timer is created on each call, and VideoAutoExitTask runs once, 60 seconds
        // later, unless cancel is called first.
        timer = new Timer();
        VideoAutoExitTask task = new VideoAutoExitTask(this);
        timer.schedule(task, 60 * 1000);
        this.timerScheduled = true;
    }

    final String formatTime(long time) {
        String pattern = this.getString(R.string.video_duration_format);
        this.formatBuilder.setLength(0);
        // Converts ms to whole seconds and then splits them: 3725000 ms gives 3725 s, which is 1
        // hour, 2 minutes and 5 seconds, laid out by the video_duration_format pattern.
        time = time / 1000;
        this.formatArgs[0] = time / 3600;
        this.formatArgs[1] = time % 3600 / 60;
        this.formatArgs[2] = time % 3600 % 60 % 60;
        return this.formatter.format(pattern, this.formatArgs).toString().trim();
    }

    public final void showControls() {
        topBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        // Cancels any pending auto-hide, so the controls stay until they are toggled or the hide
        // is rescheduled.
        handler.removeCallbacks(hideControlsTask);
    }

    final void toggleControls() {
        // When the bars are shown, both animate out and their listeners decide what happens at the
        // end. When hidden, they are made visible, animate in, and one auto-hide is scheduled 10
        // seconds out.
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_video_play_top_bar_out);
            animation.setAnimationListener(new HideProgressBarListener(this));
            topBar.startAnimation(animation);

            bottomBar.clearAnimation();
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_video_play_bottom_bar_out);
            animation.setAnimationListener(new HideControlsListener(this));
            bottomBar.startAnimation(animation);

        } else {
            topBar.setVisibility(View.VISIBLE);
            topBar.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_video_play_top_bar_in);
            topBar.startAnimation(animation);

            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.clearAnimation();
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_video_play_bottom_bar_in);
            bottomBar.startAnimation(animation);

            // Removing first keeps only one pending hide, even after repeated taps.
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 10000);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, since setProgress calls from the swipe methods report fromUser as
        // false. Progress is a percent: 25 on a 600000 ms video seeks to 150000 ms.
        if (fromUser) {
            int duration = videoView.getDuration() * progress / 100;
            videoView.seekTo(duration);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(hideControlsTask);
        // Adds the time watched before the drag starts, also kept apart for an offline save.
        // onStopTrackingTouch then moves lastPosition to the new spot, so the jump itself is not
        // counted.
        currentPosition = videoView.getCurrentPosition();
        studyDuration += (currentPosition - lastPosition);
        watchedBeforeSeek += (currentPosition - lastPosition);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.postDelayed(hideControlsTask, 10000);
        // Counting restarts from the post-drag position, and the controls get their 10-second
        // auto-hide back.
        lastPosition = videoView.getCurrentPosition();
        currentPosition = 0;
    }

    public final void loadFileInfo() {
        // Asks the server for this file's study record by cid and the stored user number;
        // FileInfoLoadCallback handles the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("cid", fileInfoId);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String userNo = preferences.getString("userNoLoginHis", "");
        if (userNo == null) {
            Log.e(TAG, "未获取到用户工号，学习信息查询失败");
            return ;
        }

        params.put("userNo", userNo);
        HttpJsonAsyncOptions.RequestType requestType = HttpJsonAsyncOptions.RequestType.GET;
        String url = getString(R.string.url_get_learn_record);
        String token = AppHelper.getToken(this);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(requestType, url, params, null, token, new FileInfoLoadCallback(this));
        HttpJsonAsyncTask.createTaskWithOptions(this, options);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_play_control:
                // Pausing saves progress and starts the idle timer; playing schedules the
                // auto-hide and cancels the timer, which exists because onCreate always calls
                // startTimer.
                if (videoView.isPlaying()) {
                    handler.removeCallbacks(hideControlsTask);
                    videoView.pause();
                    playButton.setImageResource(R.drawable.play);
                    saveStudyProgress();

                    startTimer();
                } else {
                    videoView.start();
                    playButton.setImageResource(R.drawable.pause);
                    handler.postDelayed(hideControlsTask, 10000);

                    timer.cancel();
                    this.timerScheduled = false;
                }
                break;
            case R.id.fullscreenVideoView:
                toggleControls();
                break;
            case R.id.video_playing_top_layout_icon_back:
                // finish sets the result and saves progress before closing.
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and cancels the idle timer so it cannot fire in the
        // background, and the icon goes back to play.
        videoView.pause();
        if (timer != null) {
            this.timerScheduled = false;
            timer.cancel();
        }
        playButton.setImageResource(R.drawable.play);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null && !videoView.isPlaying()) {
            // On the first resume after onCreate, timerScheduled is already true, so no second
            // timer starts.
            if (!this.timerScheduled && timer != null) {
                startTimer();
            }
            // Resumes at the furthest percent reached and restarts counting there, so studyRate 40
            // on a 600000 ms video gives 240000 ms.
            lastPosition = videoView.getDuration() * studyRate / 100;
            videoView.seekTo(lastPosition);
            playButton.setImageResource(R.drawable.pause);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in onCreate, and clearing the handler drops pending
        // auto-hide runs and any queued messages.
        unregisterReceiver(connectivityReceiver);
        handler.removeMessages(0);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The caller receives the FileInfo as JSON, and saveStudyProgress runs before
        // super.finish, so the back icon and any other finish call both save.
        intent.putExtra(MEDIA_FILE_INFO, JSONObject.toJSONString(fileInfo));
        setResult(RESULT_OK, intent);

        saveStudyProgress();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK is handled: for each unsynced local record, the
        // server record is fetched, and StudyProgressCallback gets both the reply and the local
        // record.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    learnRecordDao = new UnconnectedStudyDao(getBaseContext());
                    List<FileInfo> studyRecords = learnRecordDao.listUnsynced();
                    for (FileInfo studyRecord : studyRecords) {
                        // A record without a file id cannot be queried, so it is logged and
                        // skipped.
                        if (studyRecord.getFileInfoId() == 0) {
                            Log.e(TAG, "课程文件ID不存在");
                            continue;
                        }

                        Map<String, Object> params = new HashMap<>();
                        params.put("cid", studyRecord.getFileInfoId());
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                        String userNo = preferences.getString("userNoLoginHis", "");
                        if (userNo == null) {
                            Log.e(TAG, "未获取到用户工号，学习信息查询失败");
                            continue;
                        }

                        params.put("userNo", userNo);
                        HttpJsonAsyncOptions.RequestType requestType = HttpJsonAsyncOptions.RequestType.GET;
                        String url = getString(R.string.url_get_learn_record);
                        String token = AppHelper.getToken(this);
                        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(requestType, url, params, null, token, new StudyProgressCallback(this, studyRecord));
                        HttpJsonAsyncTask.createTaskWithOptions(this, options);
                    }
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
