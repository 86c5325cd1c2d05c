/*
 * The size bounds are public statics shared by every caller, so the last assignment applies to all
 * later uploads; compressBitmap(File) decodes, fits within those bounds and writes a temporary
 * JPEG, falling back to the original file.
 */
package com.valnovo.zzgfamily.view.uploadimgview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture helpers for uploads and face images: scaling, JPEG bytes, Base64 text and compressed
 * temporary files.
 */
public final class MyBitmapUtils {

    /** Longest side, in pixels, of a picture prepared for upload. */
    private static final int UPLOAD_SIDE = 1280;
    /**
     * JPEG quality, 0 to 100, used for every encoding here.
     */
    private static final int QUALITY = 80;

    /** Bounds, in pixels, of a picture prepared for upload; an upload view sets them from its page's options. */
    public static int maxWidth = UPLOAD_SIDE;
    public static int maxHeight = UPLOAD_SIDE;
    /** Width to height of the crop the upload view asks for. */
    public static float aspectRatio = 1f;

    private MyBitmapUtils() {
    }

    /**
     * The picture scaled down to fit width x height, keeping its proportions; a smaller picture is
     * returned as it is.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, float width, float height) {
        // The smaller ratio decides: 4000x3000 into 1280x1280 gives min(0.32, 0.427) = 0.32, so
        // 1280x960.
        float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        // When the picture already fits, the same instance is returned, not a copy.
        if (scale >= 1f)
            return bitmap;
        // Each side is kept at least 1 pixel, so a very thin picture still scales to a valid size.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The picture as a JPEG temporary file, within maxWidth x maxHeight; null when it cannot be written. */
    public static File compressBitmap(Bitmap bitmap) {
        Bitmap scaled = compressBitmap(bitmap, maxWidth, maxHeight);
        try {
            // A new file in the default temporary directory on each call; nothing here deletes it.
            File file = File.createTempFile("upload", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                out.close();
            }
            return file;
        } catch (IOException e) {
            // Any write failure gives null, and compressBitmap(File) then falls back to the source
            // file.
            return null;
        }
    }

    /** A picture file recompressed into a JPEG temporary file; a file that is no picture, or that cannot be rewritten, is returned as it is. */
    public static File compressBitmap(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        File compressed = bitmap == null ? null : compressBitmap(bitmap);
        return compressed == null ? file : compressed;
    }

    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        return out.toByteArray();
    }

    public static String byteToBase64String(byte[] bytes) {
        // NO_WRAP keeps the text on one line, with no line breaks every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The picture as Base64 JPEG text. */
    public static String bitmapToString(Bitmap bitmap) {
        return byteToBase64String(bitmapToByte(bitmap));
    }
}
