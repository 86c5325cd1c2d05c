/*
 * Handles a liber list reply by building the image carousel. For each liber, the first attached
 * file is labelled with the liber's name and collected, and the collection goes through
 * LibraryFirstFragment.buildImageItems into mImageFlow. A failed request leaves the carousel as it
 * was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.librarybean.BkAffixfile;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class LiberListCallback implements HttpJsonOptionsCallback {
    private LibraryFirstFragment fragment;

    LiberListCallback(LibraryFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String jobj, HttpJsonAsyncOptions options) {
        if (success) {
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            JSONObject jsonObject = JSONObject.parseObject(jobj);
            JSONArray jsonArray = jsonObject.getJSONArray("bkLiberList");
            Type listType = new LiberListTypeToken().getType();
            List<BkLiber> libers = gson.fromJson(jsonArray.toJSONString(), listType);

            // Libers without files add nothing: three libers, with files on only two of them, give
            // two images, in list order.
            List<BkAffixfile> affixfiles = new ArrayList<>();
            if (libers != null && libers.size() > 0) {
                for (BkLiber liber : libers) {
                    if (liber.getBookFileList() != null && liber.getBookFileList().size() > 0) {
                        // The name is written onto the file object inside the liber's own list, so
                        // that entry changes for the liber as well.
                        liber.getBookFileList().get(0).setName(liber.getName());
                        affixfiles.add(liber.getBookFileList().get(0));
                    }
                }
            }

            // Any exception from building or setting the images becomes a toast, which uses
            // MainActivity's instance as its context rather than the fragment's activity.
            try {
                fragment.mImageFlow.setImages(LibraryFirstFragment.buildImageItems(affixfiles));
            } catch (Exception e) {
                Toast.makeText(MainActivity.getInstance(), "图片加载异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
