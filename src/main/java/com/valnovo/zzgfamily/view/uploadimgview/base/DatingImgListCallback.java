/*
 * Turns a successful image-list reply into the FileBean list of a BaseDatingFileAdapter. It parses
 * the reply with fastjson, deserializes "fileInfoList" with Gson and rebuilds fileBeans in reverse
 * order, skipping cover images. It then refreshes the adapter and reports the result to the
 * listener. If "fileInfoList" is absent, the list and listener are left as they were.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.ImgInfo;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class DatingImgListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BaseDatingFileAdapter adapter;

    DatingImgListCallback(BaseDatingFileAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject resultObj = JSON.parseObject(result);
            JSONArray fileInfoList = resultObj.getJSONArray("fileInfoList");
            if (fileInfoList != null) {
                List<ImgInfo> imgInfoList = gson.fromJson(fileInfoList.toJSONString(), new ImgInfoListType().getType());
                adapter.fileBeans.clear();
                // The loop walks from the last image to the first, so the reply order is reversed
                // in fileBeans.
                for (int i = imgInfoList.size() - 1; i >= 0; i--) {//反向添加
                    ImgInfo imgInfo = imgInfoList.get(i);
                    // The file name is the last "/" segment of the URL. For example,
                    // ".../img/photo.jpg" gives "photo.jpg".
                    String[] dateTime = imgInfo.getImgUrl().split("/");
                    String imgUrl = imgInfo.getImgUrl();
                    FileBean bean = new FileBean("", dateTime[dateTime.length - 1], imgUrl);
                    bean.setAffixId(imgInfo.getImgInfoId().toString());
                    // The type is the text after the last dot of the whole URL, so "photo.jpg"
                    // gives "jpg".
                    String[] split = imgInfo.getImgUrl().split("\\.");
                    if (dateTime.length > 0) {
                        bean.setType(split[split.length - 1]);
                    }
                    // Only images whose cover flag is exactly "N" are kept. A null flag also drops
                    // the image.
                    if("N".equals(imgInfo.getIsCoverImg())) {//不是封面图片的情况才添加
                        adapter.fileBeans.add(bean);
                    }
                }
                adapter.refreshData();

                if (adapter.datingListener != null) {
                    adapter.datingListener.onQuery(adapter.fileBeans != null ? adapter.fileBeans.size() : 0, adapter.fileBeans);
                }
            }
        }
    }
}
