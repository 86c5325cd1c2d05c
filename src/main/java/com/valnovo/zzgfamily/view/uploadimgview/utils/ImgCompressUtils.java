/*
 * Decodes the whole source at full size, re-encodes it as JPEG at the caller's quality and returns
 * the destination path in every case; failures are swallowed, so callers must check for the file,
 * not the return value.
 */
package com.valnovo.zzgfamily.view.uploadimgview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Rewrites a picture as a JPEG of a given quality before it is uploaded.
 */
public final class ImgCompressUtils {

    private ImgCompressUtils() {
    }

    /**
     * Writes the picture at srcPath to destPath as a JPEG of the given quality (0 to 100) and
     * returns destPath. Nothing is written when srcPath is no picture or destPath cannot be
     * written, so the caller finds no file there.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return destPath;
        }
        try {
            FileOutputStream out = new FileOutputStream(destPath);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                // Closed in finally so the file handle is released even when compress throws.
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return destPath;
    }
}
