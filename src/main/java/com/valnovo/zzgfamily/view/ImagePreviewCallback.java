/*
 * Callback with a single no-argument method for a click on an image preview.
 */
package com.valnovo.zzgfamily.view;

/**
 * 图片预览点击回调接口
 */

public interface ImagePreviewCallback {
    void onClicked();
}
