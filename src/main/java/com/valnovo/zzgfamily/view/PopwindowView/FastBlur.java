/*
 * Applies a two-pass box blur to a bitmap. doBlur reads all the pixels, averages each one along
 * its row into a second buffer, then averages that buffer along the columns and writes the result
 * back.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap by averaging each pixel with its neighbours within radius, first along the rows,
 * then along the columns.
 */
public final class FastBlur {

    private FastBlur() {
    }

    /** Returns the blurred bitmap; with canReuseInBitmap the given bitmap is blurred in place. */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // The input bitmap is reused only when that is allowed and it is mutable; otherwise a
        // mutable ARGB_8888 copy is blurred and sentBitmap stays untouched.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap
                : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the bitmap unblurred, which may still be a copy.
        if (radius < 1)
            return bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] rows = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                rows[y * w + x] = average(pixels, y * w, 1, w, x, radius);
        for (int x = 0; x < w; x++)
            for (int y = 0; y < h; y++)
                pixels[y * w + x] = average(rows, x, w, h, y, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Average of the count pixels at base + i * step for i in [at - radius, at + radius]. */
    private static int average(int[] pixels, int base, int step, int count, int at, int radius) {
        int a = 0, r = 0, g = 0, b = 0, n = 0;
        // The window is clipped at the edges, so with radius 2 the first pixel averages 3 values
        // and inner pixels average 5; n is always at least 1 because at lies within count.
        for (int i = Math.max(0, at - radius); i <= Math.min(count - 1, at + radius); i++) {
            int p = pixels[base + i * step];
            // The unsigned shift keeps alpha between 0 and 255 even when the sign bit is set.
            a += p >>> 24;
            r += (p >> 16) & 0xff;
            g += (p >> 8) & 0xff;
            b += p & 0xff;
            n++;
        }
        return (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
    }
}
