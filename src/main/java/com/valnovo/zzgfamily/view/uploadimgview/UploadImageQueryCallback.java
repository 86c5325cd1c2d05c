/*
 * HTTP callback that reloads the gallery view's uploaded images after a successful request; on
 * failure it does nothing and it ignores the result text.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class UploadImageQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private SystemPhotoGalleryView view;

    UploadImageQueryCallback(SystemPhotoGalleryView view) {
        this.view = view;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success)
            view.queryUploadImage();
    }
}
