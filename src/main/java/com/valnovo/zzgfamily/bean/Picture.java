/*
 * Immutable once built: the constructor takes all three values, and there are no setters, so a
 * changed title, icon or count means building a new Picture.
 */
package com.valnovo.zzgfamily.bean;

/**
 * One entry of MoreWindow's grid: a title, an icon resource (-1 for none) and a count of unread
 * messages shown as a badge.
 */
public class Picture {

    private String title;
    private int imageId;
    private int messageInt;

    /**
     * Stores the values as given, with no check on a negative count or an icon other than -1.
     */
    public Picture(String title, int imageId, int messageInt) {
        this.title = title;
        this.imageId = imageId;
        this.messageInt = messageInt;
    }

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }

    public int getMessageInt() {
        return messageInt;
    }
}
