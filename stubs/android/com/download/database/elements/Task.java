// Stand-in for the download manager library's task row (com.download.database.elements.Task).
package com.download.database.elements;

import android.database.Cursor;

public class Task {

    public int id;
    public long size;
    public long downloadLength;
    public String name;
    public String url;
    public int state;
    public int chunks;
    /** the folder the file is saved in */
    public String saveAddress;
    public boolean priority;
    public long fileInfoId;
    public String coursewareNo;

    public Task(long size, long downloadLength, String name, String url, int state, int chunks,
                String saveAddress, boolean priority, long fileInfoId, String coursewareNo) {
        this.size = size;
        this.downloadLength = downloadLength;
        this.name = name;
        this.url = url;
        this.state = state;
        this.chunks = chunks;
        this.saveAddress = saveAddress;
        this.priority = priority;
        this.fileInfoId = fileInfoId;
        this.coursewareNo = coursewareNo;
    }

    public Task(Cursor c) {
        this(c.getLong(c.getColumnIndexOrThrow("size")), c.getLong(c.getColumnIndexOrThrow("download_length")),
                c.getString(c.getColumnIndexOrThrow("name")), c.getString(c.getColumnIndexOrThrow("url")),
                c.getInt(c.getColumnIndexOrThrow("state")), c.getInt(c.getColumnIndexOrThrow("chunks")),
                c.getString(c.getColumnIndexOrThrow("save_address")), c.getInt(c.getColumnIndexOrThrow("priority")) != 0,
                c.getLong(c.getColumnIndexOrThrow("file_info_id")), c.getString(c.getColumnIndexOrThrow("courseware_no")));
        this.id = c.getInt(c.getColumnIndexOrThrow("id"));
    }

    /** The file's type: the extension of the address it comes from, e.g. "pdf". */
    public String getType() {
        String path = url == null ? "" : url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        path = path.substring(path.lastIndexOf('/') + 1);
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }

    /** The saved file: folder/name.type (a name that already ends in .type keeps it once). */
    public String getFilePath() {
        String type = getType();
        String file = type.length() == 0 || name.endsWith("." + type) ? name : name + "." + type;
        return saveAddress + "/" + file;
    }
}
