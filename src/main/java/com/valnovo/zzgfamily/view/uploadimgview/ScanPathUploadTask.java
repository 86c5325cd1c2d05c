/*
 * Runnable that reads the file path under the "scan" extra of a result intent and compresses that
 * file with MyBitmapUtils. It then uploads the file alone through the gallery view.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Intent;

import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.io.File;

final class ScanPathUploadTask implements Runnable {
    private SystemPhotoGalleryView view;
    private Intent intent;

    ScanPathUploadTask(SystemPhotoGalleryView view, Intent intent) {
        this.view = view;
        this.intent = intent;
    }

    @Override
    public void run() {
        // A null intent uploads nothing.
        if (intent != null) {
            String newPath = intent.getStringExtra("scan");
            File file = MyBitmapUtils.compressBitmap(new File(newPath));
            view.uploadPermissionImgs(new File[]{file});
        }
    }
}
