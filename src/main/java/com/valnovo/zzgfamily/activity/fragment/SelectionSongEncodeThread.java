/*
 * Converts the raw recording at rawFilePath into an MP3 at mp3FilePath with FLameUtils on a
 * separate thread, keeping the encoding off the calling thread.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.pocketdigi.utils.FLameUtils;

final class SelectionSongEncodeThread extends Thread {
    private SelectionSongFragment fragment;

    SelectionSongEncodeThread(SelectionSongFragment ssf) {
        super();
        this.fragment = ssf;
    }

    @Override
    public final void run() {
        FLameUtils lameUtils = new FLameUtils((byte) 0);
        lameUtils.raw2mp3(fragment.rawFilePath, fragment.mp3FilePath);
    }
}
