/*
 * Hands the image loading for this view over to Glide.
 */
package com.valnovo.zzgfamily.view.GildeImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An ImageView that loads its picture from a URL through Glide.
 */
public class GlideImageView extends ImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows placeholderResId while the picture at url loads, and if it cannot be loaded. */
    public void loadNetImage(String url, int placeholderResId) {
        // Using the same resource as placeholder and as error image leaves it showing when the
        // load fails; into(this) replaces any earlier Glide request on this view.
        Glide.with(getContext()).load(url).placeholder(placeholderResId).error(placeholderResId).into(this);
    }
}
