/*
 * Plain pair of a text string and an ImageView, read and written through accessors; both stay null
 * until set.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.widget.ImageView;

/**
 * 图片holder
 */
final class ImageHolder {
    private String text;
    private ImageView image;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final ImageView getImage() {
        return this.image;
    }

    public final void setImage(ImageView imageView) {
        this.image = imageView;
    }
}
