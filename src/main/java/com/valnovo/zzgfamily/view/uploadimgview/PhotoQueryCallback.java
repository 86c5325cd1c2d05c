/*
 * Turns a successful photo-list response into PhotoBean entries in the gallery's shared photoList,
 * then redraws the gallery and notifies its query listener; a failed response does nothing.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PhotoBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * Handles the gallery's photo-list query response and rebuilds the gallery's list from the returned
 * "fileInfoList".
 */
final class PhotoQueryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private SystemPhotoGalleryView gallery;

    PhotoQueryCallback(SystemPhotoGalleryView gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if(success) {
            // Gson reads date fields with the pattern yyyy-MM-dd'T'HH:mm:ss, which carries no time
            // zone part.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // fastjson finds the array, which is re-serialized so Gson can map it to typed
            // FileInfo objects through FileInfoListType.
            JSONObject jb = JSON.parseObject(response);
            JSONArray jsonArray = jb.getJSONArray("fileInfoList");

            // A response without fileInfoList leaves the current photoList and the adapter
            // untouched.
            if(jsonArray!=null) {
                List<FileInfo> fileInfos = gson.fromJson(jsonArray.toJSONString(),
                        new FileInfoListType().getType());
                // Clearing first makes the returned list replace earlier entries instead of being
                // appended to them.
                this.gallery.photoList.clear();
                for (FileInfo fileInfo : fileInfos) {
                    // The affix id is set separately because the constructor takes only the
                    // original name, stored name and path.
                    PhotoBean bean = new PhotoBean(fileInfo.getFileOldName(), fileInfo.getFileName(), fileInfo.getFilePath());
                    bean.setAffixId(fileInfo.getAffixId());
                    this.gallery.photoList.add(bean);
                }
                this.gallery.setAdapter();
            }

            // Runs on every successful response, even when no list came back, and passes the
            // gallery's list.
            if(this.gallery.queryImageListener!=null)this.gallery.queryImageListener.onQueryImage(this.gallery.photoList);
        }
    }
}
