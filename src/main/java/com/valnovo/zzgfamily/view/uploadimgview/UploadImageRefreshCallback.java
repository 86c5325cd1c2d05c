/*
 * On a successful HTTP reply, asks the gallery view to query its uploaded images again; failures
 * and the reply body are ignored.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class UploadImageRefreshCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private SystemPhotoGalleryView view;

    UploadImageRefreshCallback(SystemPhotoGalleryView view) {
        this.view = view;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            view.queryUploadImage();
        }
    }
}
