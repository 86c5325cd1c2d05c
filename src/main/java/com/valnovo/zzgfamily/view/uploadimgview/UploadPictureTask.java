/*
 * Runnable that turns a JSON array of PhotoBean entries into files, then either hands a single
 * photo to cutPhoto or uploads them all. No compression is done here.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.bean.PhotoBean;

import java.io.File;
import java.util.List;

final class UploadPictureTask implements Runnable {
    private UploadPicture picture;
    private String json;

    UploadPictureTask(UploadPicture picture, String json) {
        this.picture = picture;
        this.json = json;
    }

    @Override
    public void run() {
        List list = JSONArray.parseArray(json, PhotoBean.class);
        File[] files = new File[list.size()];
        for (int i = 0; i < list.size(); i++) {
            PhotoBean photoBean = (PhotoBean) list.get(i);
            files[i] = new File(photoBean.getFilePath());
        }
        // cutPhoto runs only when needCut is exactly "Y" and exactly one file was chosen. For
        // example, two photos with needCut "Y" go to uploadPermissionImgs without cutPhoto.
        if ("Y".equals(picture.needCut) && files.length == 1) {
            picture.cutPhoto(files[0]);
        } else {
            picture.uploadPermissionImgs(files);
        }
    }
}
