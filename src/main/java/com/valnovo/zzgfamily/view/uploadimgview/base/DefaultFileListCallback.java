/*
 * Rebuilds the FileBean list of a BaseDefaultFileAdapter from a successful file-list reply. It
 * reads "fileInfoList" with fastjson and converts it with Gson, then refreshes the adapter.
 * Afterwards it notifies the listener with the count and list, and then the result callback. A
 * reply without that array leaves everything unchanged.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class DefaultFileListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BaseDefaultFileAdapter adapter;

    DefaultFileListCallback(BaseDefaultFileAdapter adapter) {this.adapter = adapter;}

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions options) {
        if (flag) {
            // Dates in the reply are parsed in the "yyyy-MM-dd'T'HH:mm:ss" form without a zone.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            com.alibaba.fastjson.JSONObject resultObj = com.alibaba.fastjson.JSON.parseObject(result);
            com.alibaba.fastjson.JSONArray fileInfoList = resultObj.getJSONArray("fileInfoList");
            if (fileInfoList != null) {
                List<FileInfo> fileInfos = gson.fromJson(fileInfoList.toJSONString(), new DefaultFileInfoListType().getType());
                // The list is cleared only after the array is known to exist, so a reply without
                // entries keeps the old list.
                adapter.fileBeans.clear();
                for (FileInfo fileInfo : fileInfos) {
                    // The URL joins the path and the stored name. For example, "files/a" and
                    // "x.pdf" give "files/a/x.pdf".
                    FileBean bean = new FileBean(fileInfo.getFileOldName(), fileInfo.getFileName(), fileInfo.getFilePath()
                            + "/" + fileInfo.getFileName());
                    bean.setAffixId(fileInfo.getAffixId());
                    // The type is the text after the last dot, so "x.pdf" gives "pdf". A name with
                    // no dot gives the whole name. A name made only of dots splits into an empty
                    // array and gets no type.
                    String[] split = fileInfo.getFileName().split("\\.");
                    if (split.length > 0) {
                        bean.setType(split[split.length - 1]);
                    }
                    adapter.fileBeans.add(bean);
                }
                adapter.refreshData();

                if (adapter.listener != null) {
                    adapter.listener.onQuery(adapter.fileBeans != null ? adapter.fileBeans.size() : 0, adapter.fileBeans);
                }

                // The callback given to query gets only the count, and it is called after the
                // listener.
                if(adapter.resultCallback != null){
                    adapter.resultCallback.onResult(adapter.fileBeans.size());
                }
            }
        }
    }
}
