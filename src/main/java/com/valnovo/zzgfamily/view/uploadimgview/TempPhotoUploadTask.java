/*
 * Runnable that compresses temp.jpg in the external storage root, the file the camera intents here
 * ask for, and uploads it. Without an SD card it shows a short toast instead.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.os.Environment;
import android.widget.Toast;

import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.io.File;

final class TempPhotoUploadTask implements Runnable {
    private SystemPhotoGalleryView view;

    TempPhotoUploadTask(SystemPhotoGalleryView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.hasSdcard()) {
            File file = new File(Environment.getExternalStorageDirectory(),
                    "temp.jpg");
            File temp = MyBitmapUtils.compressBitmap(file);
            view.uploadPermissionImgs(new File[]{temp});
        } else {
            Toast.makeText(view.context, "SD卡不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
