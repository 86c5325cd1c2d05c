/*
 * Four fields with getters and setters; songId is a boxed Long, so an unset id stays null.
 */
package com.valnovo.zzgfamily.bean;

/**
 * A song of the request programme: its name, singer and the path of its audio file.
 */
public class Song {
    private Long songId;
    private String songName;
    private String singer;
    /**
     * A plain string path; nothing here checks that the file exists or resolves the path.
     */
    private String songPath;

    public Long getSongId() {
        return songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getSongPath() {
        return songPath;
    }

    public void setSongPath(String songPath) {
        this.songPath = songPath;
    }
}
