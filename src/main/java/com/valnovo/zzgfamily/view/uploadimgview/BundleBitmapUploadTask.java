/*
 * Runnable that takes the bitmap stored under "data" in a result bundle, compresses it to a file
 * with MyBitmapUtils, and uploads that single file through the gallery view.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.io.File;

final class BundleBitmapUploadTask implements Runnable {
    private SystemPhotoGalleryView view;
    private Bundle bundle;

    BundleBitmapUploadTask(SystemPhotoGalleryView view, Bundle bundle) {
        this.view = view;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // A null bundle means nothing is uploaded.
        if (bundle != null) {
            Bitmap bitMap = (Bitmap) bundle.getParcelable("data");
            File file = MyBitmapUtils.compressBitmap(bitMap);
            view.uploadPermissionImgs(new File[]{file});
        }
    }
}
