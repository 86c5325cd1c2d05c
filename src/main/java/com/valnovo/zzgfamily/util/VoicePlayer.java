/*
 * Keeps one process-wide MediaPlayer behind a lazily created singleton. play resets the player and
 * prepares the given file synchronously, so a new clip always replaces the one playing. stop halts
 * playback without releasing the player, which leaves it ready for the next play.
 */
package com.valnovo.zzgfamily.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 语音播放器类
 * <p>单例模式的音频播放工具类</p>
 * <p>提供音频文件播放、停止功能</p>
 */
public final class VoicePlayer {
    /** MediaPlayer音频播放器 */
    private MediaPlayer player;
    /** VoicePlayer单例实例 */
    private static VoicePlayer instance;

    /**
     * 私有构造方法
     * <p>初始化MediaPlayer并设置音频流类型</p>
     */
    private VoicePlayer() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取VoicePlayer单例实例
     * @return VoicePlayer实例
     */
    public static synchronized VoicePlayer getInstance() {
        // Synchronized, so concurrent first calls still create only one player.
        if (instance == null) instance = new VoicePlayer();
        return instance;
    }

    /**
     * 播放指定路径的音频文件
     * @param path 音频文件路径
     */
    public final void play(String path) {
        try {
            // reset returns the player to the idle state from any earlier state, which
            // setDataSource requires, and prepare blocks the calling thread until the file is
            // ready.
            player.reset();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            // Only IOException is caught; MediaPlayer state errors such as IllegalStateException
            // propagate to the caller.
            Log.e("VoiceMediaPlayerUtil", e.getLocalizedMessage());
        }
    }

    /**
     * 停止当前播放
     */
    public final void stop() {
        // A stopped player must be prepared again before it can start, which play handles through
        // reset.
        if (player != null) player.stop();
    }

    /**
     * 获取MediaPlayer实例
     * @return MediaPlayer实例
     */
    public final MediaPlayer getPlayer() {
        return player;
    }
}
