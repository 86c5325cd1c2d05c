package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SystemPhotoGalleryView extends LinearLayout {
    public SystemPhotoGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
