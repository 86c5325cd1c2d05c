/*
 * Self-reposting task that sets the song seek bar to the shared player's current position once a
 * second.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.MusicPlayerUtil;

/**
 * 更新进度条实现
 * 
 *
 */
final class ProgressUpdater implements Runnable {
    private RequestSongFragment fragment;

    ProgressUpdater(RequestSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The bar is updated only while isReady is false.
        if (!fragment.isReady) {
            fragment.seekBar
                    .setProgress(MusicPlayerUtil.getInstance().getPlayer()
                            .getCurrentPosition());
        }
        // It reposts itself on every run, so it keeps ticking until it is removed from the
        // handler.
        fragment.handler.postDelayed(this, 1000L);
    }
}
