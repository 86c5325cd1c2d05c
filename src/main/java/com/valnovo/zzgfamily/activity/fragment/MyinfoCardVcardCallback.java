/*
 * Turns the server's vcard text into a 300 by 300 black-and-white QR bitmap and posts it to
 * fragment.handler for display. A failed request or a missing "vcard" key shows nothing, and an
 * encoding failure is only logged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Encodes the vcard text of au/queryUserVcardInfo ("vcard") as a QR code and hands the bitmap to
 * the fragment's handler.
 */
final class MyinfoCardVcardCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Side in pixels of both the matrix and the bitmap, so the pixel array has 300 * 300 = 90000
     * entries.
     */
    private static final int SIZE = 300;
    private MyinfoCardFragment fragment;

    MyinfoCardVcardCallback(MyinfoCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (!success) {
            return;
        }
        String vcard = JSONObject.parseObject(result).getString("vcard");
        if (vcard == null) {
            return;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 is set so non-ASCII vcard text is encoded as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(vcard, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // Rows are filled in order, so pixel (x=5, y=2) lands at index 2 * 300 + 5 =
                    // 605; set modules are black and the rest are white.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
            // what is 0 and obj is the bitmap, which MyinfoCardHandler checks with instanceof.
            fragment.handler.obtainMessage(0, bitmap).sendToTarget();
        } catch (WriterException e) {
            android.util.Log.e("MyinfoCardFragment", "二维码生成失败", e);
        }
    }
}
