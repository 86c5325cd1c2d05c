/*
 * Toggles playback of the recorded voice in SelectionSongFragment, using the fragment's voiceReady
 * flag as the on/off state. The fragment's web view shows an animated icon while playing and a
 * static stop icon otherwise.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.media.AudioManager;
import android.view.View;
import android.widget.Toast;

final class VoicePlayClickListener implements View.OnClickListener {
	private SelectionSongFragment fragment;
	VoicePlayClickListener(SelectionSongFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.voiceReady == false) {
			try {
				// The flag is set before any playback step, so if setDataSource or prepare throws,
				// the catch below leaves it true and the next tap takes the stop branch.
				fragment.voiceReady = true;
				fragment.voiceWebView.loadDataWithBaseURL(
						null,
						"<html><body><div align = center><IMG src = "
								+ "'file:///android_asset/voice_play.gif' "
								+ "height = '18' width = '18'/></div></body></html>",
						"text/html", "UTF-8", null);
				// reset() puts the player back in its idle state, which setDataSource requires,
				// even after an earlier playback.
				fragment.mediaPlayer.reset();
				if (!"".equals(fragment.mp3FilePath)) {
					fragment.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
					fragment.mediaPlayer.setDataSource(fragment.mp3FilePath);
					// prepare() is synchronous, so start() runs only once the file is loaded.
					fragment.mediaPlayer.prepare();
					fragment.mediaPlayer.start();
				} else {
					// An empty path gets a toast and the stop icon, but voiceReady stays true, so
					// the next tap takes the stop branch.
					Toast.makeText(fragment.getActivity(), "語音文件無效，請重新錄製！",
							Toast.LENGTH_SHORT).show();
					fragment.mediaPlayer.stop();
					fragment.mediaPlayer.reset();
					fragment.voiceWebView
							.loadDataWithBaseURL(
									null,
									"<html><body><div align = center><IMG src = "
											+ "'file:///android_asset/voice_stop.png' "
											+ "height = '18' width = '18'/></div></body></html>",
									"text/html", "UTF-8", null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Stopping clears the flag, stops and resets the player, and swaps the icon back to
			// the stop image.
			fragment.voiceReady = false;
			fragment.mediaPlayer.stop();
			fragment.mediaPlayer.reset();
			fragment.voiceWebView
					.loadDataWithBaseURL(
							null,
							"<html><body><div align = center><IMG src = "
									+ "'file:///android_asset/voice_stop.png' "
									+ "height = '18' width = '18'/></div></body></html>",
							"text/html", "UTF-8", null);
		}
	}
}
