/*
 * Handles the server's reply to a download-path query for one ebook. On success it reads
 * "downloadPath" from the JSON body and, if external storage is mounted, asks the record fragment
 * to open the ebook from that path. Every other outcome ends in a short toast: a failed request, a
 * missing path, or unmounted storage.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Environment;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

final class DownloadPathCallback implements HttpJsonOptionsCallback {
    private LibraryEbookRecordFragment fragment;
    private BkEbook ebook;

    DownloadPathCallback(LibraryEbookRecordFragment fragment, BkEbook ebook) {
        this.fragment = fragment;
        this.ebook = ebook;
    }

    @Override
    public final void callback(boolean success, String jobj, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSON.parseObject(jobj);
            String downloadPath = jsonObject.getString("downloadPath");
            if (downloadPath != null) {
                // Storage is checked only after a path has been found, so a reply without a path
                // never reports the storage problem.
                if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    Toast.makeText(fragment.getActivity(),
                            "找不到扩展存储，请先插上存储卡", Toast
                                    .LENGTH_SHORT).show();
                } else {
                    fragment.openEbook(ebook, downloadPath);
                }
            } else {
                Toast.makeText(fragment.getActivity(), "查询下载路径空！", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(fragment.getActivity(), "获取下载路径失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
