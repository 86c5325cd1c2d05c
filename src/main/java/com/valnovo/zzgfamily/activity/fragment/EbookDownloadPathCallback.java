/*
 * Handles the answer to a download-path query for one e-book. A successful answer with a
 * "downloadPath" opens that book from the path through the fragment, but only while external
 * storage is mounted. Otherwise a short toast reports the missing card or path.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Environment;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;

final class EbookDownloadPathCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{
    private LibraryAllElebookFragment fragment;
    private BkEbook ebook;

    EbookDownloadPathCallback(LibraryAllElebookFragment libraryAllElebookFragment, BkEbook ebook) {
        this.fragment = libraryAllElebookFragment;
        this.ebook = ebook;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject json = JSON.parseObject(result);
            String filePath = json.getString("downloadPath");
            if (filePath != null) {
                // Any storage state other than MEDIA_MOUNTED, including one mounted read-only, is
                // treated as no storage.
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Toast.makeText(fragment.getActivity(), "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.openEbook(ebook, filePath);
                }
            } else {
                Toast.makeText(fragment.getActivity(), "查询下载路径空！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
