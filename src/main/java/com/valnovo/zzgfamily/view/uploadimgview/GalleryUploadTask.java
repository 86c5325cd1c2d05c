/*
 * Runnable that parses a JSON array of PhotoBean entries and compresses each photo's file with
 * MyBitmapUtils. It then uploads all the results in one call through the gallery view.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.bean.PhotoBean;
import com.valnovo.zzgfamily.view.uploadimgview.utils.MyBitmapUtils;

import java.io.File;
import java.util.List;

final class GalleryUploadTask implements Runnable {
    private SystemPhotoGalleryView view;
    private String json;

    GalleryUploadTask(SystemPhotoGalleryView view, String json) {
        this.view = view;
        this.json = json;
    }

    @Override
    public void run() {
        List list = JSONArray.parseArray(json, PhotoBean.class);
        // The array keeps the list's order, so files[i] matches the i-th bean, and an empty JSON
        // array uploads an empty array.
        File[] files = new File[list.size()];
        for (int i = 0; i < list.size(); i++) {
            PhotoBean photoBean = (PhotoBean) list.get(i);
            File file = new File(photoBean.getFilePath());
            File f = MyBitmapUtils.compressBitmap(file);
            files[i] = f;
        }
        view.uploadPermissionImgs(files);
    }
}
