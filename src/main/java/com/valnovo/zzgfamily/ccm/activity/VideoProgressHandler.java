/*
 * Handler that runs messages against the video activity, which it reaches through a weak
 * reference. What 1 refreshes the seek bar, elapsed time and buffer progress. What 2 toggles the
 * controls, and what 3 saves study progress.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valnovo.zzgfamily.ccm.view.video.FullScreenVideoView;

import java.lang.ref.WeakReference;

final class VideoProgressHandler extends Handler {

	private WeakReference<VideoPlayActivity> activityRef;

	VideoProgressHandler(VideoPlayActivity activity) {
		activityRef = new WeakReference<VideoPlayActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		VideoPlayActivity activity = activityRef.get();
		FullScreenVideoView videoView = activity.videoView;
		SeekBar seekBar = activity.seekBar;
		TextView durationTextView = activity.timeText;
		switch (msg.what) {
		case 1:
			try {
				if (activity.videoView.getCurrentPosition() > 0) {
					// Progress is a percentage: position 30000 of 120000 gives 25. Any exception
					// in this block, such as division by a zero duration, is swallowed.
					seekBar.setProgress(videoView.getCurrentPosition() * 100
							/ videoView.getDuration());
					// Within the last 100 ms of the duration, the seek bar is set back to 0.
					if (videoView.getCurrentPosition() > videoView.getDuration() - 100) {
						durationTextView.setText("00:00:00");
						seekBar.setProgress(0);
					}
					durationTextView.setText(activity
							.formatTime(videoView.getCurrentPosition()));
					seekBar.setSecondaryProgress(videoView
							.getBufferPercentage());
				} else {
					durationTextView.setText("00:00:00");
					seekBar.setProgress(0);
				}
			} catch (Exception e) {

			}
			break;
		case 2:
			activity.toggleControls();
			break;
		case 3:
			activity.saveStudyProgress();
			break;
		}
	}

}
