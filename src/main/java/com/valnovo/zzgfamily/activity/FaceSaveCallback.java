/*
 * Receives the outcome of a face-image download. On success it decodes the file, compresses the
 * bitmap, encodes it as a string and stores it under prefix + "_face". Whether the download
 * succeeded or failed, it then quits and releases the activity's face download thread.
 */
package com.valnovo.zzgfamily.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.io.File;

final class FaceSaveCallback implements DownloadListener {
    private MainActivity activity;
    private String prefix;

    FaceSaveCallback(MainActivity a, String p) {
        this.activity = a;
        this.prefix = p;
    }

    @Override
    public final void onComplete(boolean ok, String d, File f) {
        if(ok){
            Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
            // decodeFile returns null for missing or non-image files, and then nothing is stored,
            // but the thread cleanup below still runs.
            if (bitmap != null) {
                bitmap = MyBitmapUtils.compressBitmap(bitmap, 110.0F, 190.0F);
                String bitmapString = MyBitmapUtils.bitmapToString(bitmap);
                CommonUtil.putString(MainActivity.getInstance(), prefix + "_face", bitmapString);
            }
        }

        activity.faceDownloadThread.quit();
        activity.faceDownloadThread.release();
    }

    @Override
    public final void onProgress(float progress) {

    }

}
