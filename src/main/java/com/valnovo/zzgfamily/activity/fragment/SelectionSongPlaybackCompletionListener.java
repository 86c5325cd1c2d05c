/*
 * When voice playback ends, marks the voice as not ready and stops and resets the shared
 * MediaPlayer. It then reloads the voice web view with the stop icon from the app assets.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.media.MediaPlayer;

final class SelectionSongPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    private SelectionSongFragment fragment;

    SelectionSongPlaybackCompletionListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        fragment.voiceReady = false;
        fragment.mediaPlayer.stop();
        // reset() returns the player to its idle state, so a data source must be set again before
        // the next playback.
        fragment.mediaPlayer.reset();
        final String bofang_html = "<html><body>" +
                "<div align = center><IMG src = 'file:///android_asset/voice_stop.png' height = '18' width = '18'/></div>" +
                "</body></html>";
        fragment.voiceWebView.loadDataWithBaseURL(null, bofang_html, "text/html", "UTF-8", null);
    }
}
