/*
 * Turns the index page's JSON response into activity state. The contributeInfoList array replaces
 * the activity's contribute list. Each entry of imgInfoList becomes an image flow item whose
 * image, title and tag come from a ContributeUserInfo, and that user info is stored in userInfoMap
 * under the same tag. When imgInfoList is missing, a single placeholder item with a fixed welcome
 * title is added instead. showIndex runs last, after both lists are filled, and a failed request
 * does nothing.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.net.Uri;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.FileInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeInfo;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.view.ImageFlow;
import com.valnovo.zzgfamily.view.ImageFlow.ImageFlowItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.IndexDataCallback
 */

final class IndexDataCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ContributeIndexActivity activity;

    IndexDataCallback(ContributeIndexActivity activity) {
        this.activity = activity;
    }


    @Override
    public void callback(boolean result, String text, HttpJsonAsyncOptions options) {
        if (result) {
            // Empties the list held before parsing; if contributeInfoList is present, the field is
            // then replaced by a new list.
            if (this.activity.contributeInfos.size() > 0)
                this.activity.contributeInfos.clear();
            JSONObject json = JSONObject.parseObject(text);
            JSONArray contributeInfoList = json.getJSONArray("contributeInfoList");
            JSONArray imgInfoList = json.getJSONArray("imgInfoList");

            if (contributeInfoList != null)
                this.activity.contributeInfos = JSONArray.parseArray(JSONArray.toJSONString(contributeInfoList), ContributeInfo.class);
            if (imgInfoList != null) {
                List<ImageFlow.ImageFlowItem> bannerList = new ArrayList<>();
                List<ContributeUserInfo> contributeUserInfos = JSONArray.parseArray(JSONArray.toJSONString(imgInfoList), ContributeUserInfo.class);
                for (ContributeUserInfo userInfo : contributeUserInfos) {
                    ImageFlow.ImageFlowItem s = new ImageFlow.ImageFlowItem();
                    // Only the first file is used. Its path and name joined by a slash give the
                    // stored path, and prefixed with the image base path they give the URI; for
                    // example, path a/b and name c.jpg give a/b/c.jpg.
                    if (userInfo.getFileInfoList() != null && userInfo.getFileInfoList().size() > 0) {
                        FileInfo fileInfo = userInfo.getFileInfoList().get(0);
                        Uri uri = Uri.parse(Urls.imagePath.getRealValue() + fileInfo.getFilePath() + "/" + fileInfo.getFileName());
                        s.setUri(uri);
                        s.setPath(fileInfo.getFilePath() + "/" + fileInfo.getFileName());
                    } else
                        s.setResourceId(R.drawable.image01);
                    s.setTitle(userInfo.getContributeName());
                    // The id joined to an empty string becomes the key that
                    // ContributeItemClickCallback later uses to find this user info.
                    s.setTag(userInfo.getUserContributeId() + "");
                    this.activity.userInfoMap.put(userInfo.getUserContributeId() + "", userInfo);
                    this.activity.imageFlowItems.add(s);
                }
            } else {
                ImageFlow.ImageFlowItem r = new ImageFlow.ImageFlowItem();
                r.setResourceId(R.drawable.image01);
                r.setTitle("欢迎来到智造同行");
                this.activity.imageFlowItems.add(r);
            }
            this.activity.showIndex();
        }
    }

}
