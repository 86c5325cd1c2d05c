/*
 * Stops playback on click: swaps the pause button for play, cancels the disc rotation, pauses the
 * shared player and shows the stopped state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.MusicPlayerUtil;

/**
 * 停止播放监听
 * 
 *
 */
final class SongCancelClickListener implements View.OnClickListener {
    private RequestSongFragment fragment;

    SongCancelClickListener(RequestSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.pauseButton.setVisibility(View.GONE);
        fragment.playButton.setVisibility(View.VISIBLE);
        fragment.discRotateAnimation.cancel();
        MusicPlayerUtil.getInstance().pause();
        fragment.showStoppedState();

    } 
}
