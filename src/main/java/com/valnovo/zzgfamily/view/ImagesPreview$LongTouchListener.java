package com.valnovo.zzgfamily.view;

public interface ImagesPreview$LongTouchListener {
    /**
     * Callback for a long press, stored by setOnLongTouchListener.
     */
    void onLongTouch();
}
