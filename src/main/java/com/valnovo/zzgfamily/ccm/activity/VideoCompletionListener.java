/*
 * On playback completion, resets the play button icon, shows a toast and sets the study rate to
 * 100, then shows the controls. A rate of 100 makes VideoPreparedListener play from position 0 on
 * the next prepare.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.media.MediaPlayer;
import android.widget.Toast;
import com.valnovo.zzgfamily.R;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	private VideoPlayActivity activity;

	VideoCompletionListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.playButton.setImageResource(R.drawable.ic_video_play);

		Toast.makeText(activity.getApplicationContext(), "视频已播放完毕",
				Toast.LENGTH_SHORT).show();
		activity.studyRate = 100;
		activity.showControls();
	}

}
