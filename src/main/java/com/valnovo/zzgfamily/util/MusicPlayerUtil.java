/*
 * Plays audio from a path through one shared MediaPlayer on the music stream. It remembers the
 * last loaded path, so a call with the same path resumes or leaves playback alone, while a new
 * path resets the player and loads the new source.
 */
package com.valnovo.zzgfamily.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public final class MusicPlayerUtil {
    private static MusicPlayerUtil instance;
    private MediaPlayer player;
    private String currentPath;
    
    private MusicPlayerUtil() {
        this.player = new MediaPlayer();
        this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Starting empty means the first play with any non-empty path takes the loading branch.
        this.currentPath = "";
    }
    
    public static synchronized MusicPlayerUtil getInstance() {
        if (instance == null) {
            instance = new MusicPlayerUtil();
        }
        return instance;
    }
    
    public void play(final String path) {
        try {
            if (this.currentPath.equals(path)) {
                if (this.player.isPlaying()) {
                    return;
                }
                // Same path but not playing (paused or finished): start resumes from the loaded
                // source without preparing it again.
                this.player.start();
            }
            else if (!this.currentPath.equals(path)) {
                // The path is stored before prepare and cleared again if loading fails, so a later
                // call with the same path retries the load.
                this.currentPath = path;
                // reset returns the player to the idle state, which setDataSource requires after
                // an earlier source was loaded.
                this.player.reset();
                this.player.setDataSource(this.currentPath);
                // prepare is synchronous, so play blocks the calling thread until the source is
                // ready.
                this.player.prepare();
                this.player.start();
            }
        }
        catch (IOException e) {
            // Clearing the path makes the next call with this path try loading again instead of
            // calling start on an unprepared player.
            this.currentPath = "";
            Log.e("MusicMediaPlayerUtil", e.getLocalizedMessage());
        }
    }
    
    public void pause() {
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
        }
    }
    
    public void resume() {
        if (this.player != null) {
            // Expects a source already loaded by play; start is called whatever state the player
            // is in.
            this.player.start();
        }
    }
    
    public MediaPlayer getPlayer() {
        return this.player;
    }
}
