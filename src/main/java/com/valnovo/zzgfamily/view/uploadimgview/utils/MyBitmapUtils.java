package com.valnovo.zzgfamily.view.uploadimgview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks pictures before they are uploaded or kept, and turns them into bytes or Base64 text.
 * maxWidth/maxHeight bound the shrunk size; aspectRatio is the crop ratio the picture screen uses.
 */
public final class MyBitmapUtils {

    public static int maxWidth = 1280;
    public static int maxHeight = 1280;
    public static float aspectRatio = 1f;

    private MyBitmapUtils() {
    }

    /** The bitmap scaled down to fit width x height. */
    public static Bitmap compressBitmap(Bitmap bitmap, float width, float height) {
        float scale = Math.min(1f, Math.min(width / bitmap.getWidth(), height / bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /** The bitmap shrunk to maxWidth x maxHeight, as a JPEG file in the temporary folder. */
    public static File compressBitmap(Bitmap bitmap) {
        try {
            File out = File.createTempFile("compress", ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                compressBitmap(bitmap, maxWidth, maxHeight).compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    /** The picture file shrunk to maxWidth x maxHeight; the file itself when it cannot be read. */
    public static File compressBitmap(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        File out = compressBitmap(bitmap);
        return out == null ? file : out;
    }

    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return stream.toByteArray();
    }

    public static String byteToBase64String(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String bitmapToString(Bitmap bitmap) {
        return byteToBase64String(bitmapToByte(bitmap));
    }
}
