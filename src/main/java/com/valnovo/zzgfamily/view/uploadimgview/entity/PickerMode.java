/*
 * Holds only string constants, compared by their text, so a mode passed around as a plain string
 * matches whichever constant has that text.
 */
package com.valnovo.zzgfamily.view.uploadimgview.entity;

/**
 * The rows a file picker's menu shows, as the mode names its switch statements read: documents and
 * photos (DEFAULT), camera and album (GENERAL, IMAGE), the album alone (PHOTO), an identity card
 * (ID_CARD), or documents and album (ARTICLE).
 */
public final class PickerMode {

    public static final String DEFAULT = "both";
    public static final String GENERAL = "camera_photo";
    public static final String IMAGE = "camera_photo";
    public static final String PHOTO = "photo";
    public static final String ID_CARD = "idCard";
    public static final String ARTICLE = "document_photo";

    /**
     * No instances; the class only carries constants.
     */
    private PickerMode() {
    }
}
