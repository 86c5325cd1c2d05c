package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.SystemUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

final class ImageSaveRunnable implements Runnable {
    private ImageZoomViewFragment fragment;

    ImageSaveRunnable(ImageZoomViewFragment fragment) {

        this.fragment = fragment;
    }

    public void run() {
        try {
            // Runs off the UI thread; download errors fall to the outer catch, which sends the
            // result message with a network error text.
            this.fragment.bitmap = BitmapFactory.decodeStream(this.fragment.openUrlStream(this.fragment.imageUrls[this.fragment.pageIndex]));
            this.fragment.loadHandler.sendEmptyMessage(0);

            try {
                Calendar Cal=new GregorianCalendar();
                // The timestamp file name is unique to the second, so two saves within one second
                // share a name.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String nowDate = sdf.format(Cal.getTime());
                this.fragment.saveBitmap(this.fragment.bitmap, nowDate + ".jpg");
                // This text is read by the page handler once the message below arrives.
                this.fragment.currentName = "图片已保存到图库/相册！";
            } catch (IOException e1) {
                this.fragment.currentName = "图片保存失败！";
                e1.printStackTrace();
            }
            this.fragment.pageHandler.sendMessage(this.fragment.pageHandler.obtainMessage());
        } catch (Exception e) {
            // Handed to the page handler, which shows it on the main looper.
            this.fragment.currentName = "无法连接网络！";
            SystemUtils.reportException(this.fragment.activity, e);
            this.fragment.pageHandler.sendMessage(this.fragment.pageHandler.obtainMessage());
        }
    }

}
