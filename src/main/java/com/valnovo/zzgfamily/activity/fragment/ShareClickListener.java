/*
 * Shares the app through ShareSDK's OnekeyShare, using the app name as title, the share_status
 * string as text and a launcher-icon PNG on external storage as image. Without mounted storage it
 * only shows a toast. ShareContentCustomizer is given the fragment as the share content callback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.valnovo.zzgfamily.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the launcher icon to external storage once and shares it with the app text.
 */
final class ShareClickListener implements View.OnClickListener {
    private SettingFragment fragment;

    ShareClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        String mounted = Environment.MEDIA_MOUNTED;
        String storageState = Environment.getExternalStorageState();
        if (!mounted.equals(storageState)) {
            Toast.makeText(fragment.getActivity(), "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
        } else {
            File file = new File(Environment.getExternalStorageDirectory() + "/zzg_ic_launcher.png");
            byte[] arr = new byte[1024];
            FileOutputStream fileOutputStream = null;
            int j;
            // The resource is copied only when the file is missing, so later shares reuse the
            // existing file.
            if (!file.exists()) {
                InputStream inputStream = fragment.getResources().openRawResource(R.drawable.zzg_ic_launcher);
                try {
                    fileOutputStream = new FileOutputStream(file);
                    // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the
                    // loop, and each write uses only the j bytes just read.
                    while ((j = inputStream.read(arr)) > 0) {
                        fileOutputStream.write(arr, 0, j);
                    }
                } catch (IOException e) {
                    // An IOException is logged and the method carries on, so the stream is still
                    // closed below and sharing still starts.
                    Log.e("SettingFragment", "logo Copy错误", e);
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        Log.e("SettingFragment", "关闭文件流失败", e);
                    }
                }
            }
            // ShareSDK is initialized with the activity before the OnekeyShare is built.
            ShareSDK.initSDK(fragment.getActivity());
            OnekeyShare oks = new OnekeyShare();
            oks.setText(fragment.getString(R.string.share_status));
            oks.setTitle(fragment.getString(R.string.app_name));
            oks.setImagePath(file.getAbsolutePath());
            oks.setShareContentCustomizeCallback(new ShareContentCustomizer(fragment));
            oks.show(fragment.getActivity());
            return;
        }
    }
}
