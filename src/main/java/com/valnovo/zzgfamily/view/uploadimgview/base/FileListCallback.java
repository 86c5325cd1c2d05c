/*
 * Rebuilds the FileBean list of a BaseFileAdapter from a successful file-list reply. It reads
 * "fileInfoList" with fastjson, converts it to FileInfo objects with Gson, maps each one to a bean
 * in reply order, and refreshes the adapter. No listener is notified, and a missing array leaves
 * the list as it was.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class FileListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BaseFileAdapter adapter;
    FileListCallback(BaseFileAdapter adapter){this.adapter = adapter;}

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject resultObj = JSON.parseObject(result);
            JSONArray fileInfoList = resultObj.getJSONArray("fileInfoList");
            if (fileInfoList != null) {
                List<FileInfo> fileInfos = gson.fromJson(fileInfoList.toJSONString(), new FileInfoListType().getType());
                adapter.fileBeans.clear();
                for (FileInfo fileInfo : fileInfos) {
                    // The file path is passed as given, without the file name appended.
                    FileBean bean = new FileBean(fileInfo.getFileOldName(), fileInfo.getFileName(), fileInfo.getFilePath());
                    bean.setAffixId(fileInfo.getAffixId());
                    // The type is the part after the last dot, so "b.doc" gives "doc". An all-dot
                    // name yields an empty array and no type.
                    String[] split = fileInfo.getFileName().split("\\.");
                    if (split.length > 0) {
                        bean.setType(split[split.length - 1]);
                    }
                    adapter.fileBeans.add(bean);
                }
                adapter.refreshData();
            }
        }
    }
}
