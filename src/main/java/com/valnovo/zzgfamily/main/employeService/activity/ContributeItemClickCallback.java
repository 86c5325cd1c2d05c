/*
 * Reacts to a tap on an image flow item by looking up the user info stored under the item's tag.
 * It serializes that info to JSON and starts ContributeMainTextActivity with the string as the
 * jsonStr extra.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.view.ImageFlow;
import com.valnovo.zzgfamily.view.ImageFlow.ImageFlowItem;
import com.valnovo.zzgfamily.view.ImageFlow.OnItemClickCallback;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.ContributeItemClickCallback
 */

final class ContributeItemClickCallback implements ImageFlow.OnItemClickCallback {

    private ContributeIndexActivity activity;

    ContributeItemClickCallback(ContributeIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(Context context, int position, ImageFlow.ImageFlowItem imageFlowItem) {
        // The tag is looked up as a key of userInfoMap, which IndexDataCallback fills with the
        // stringified user contribute id.
        String jsonStr = JSON.toJSONString(this.activity.userInfoMap.get(imageFlowItem.getTag()));
        Intent intent = new Intent(this.activity, ContributeMainTextActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        this.activity.startActivity(intent);
    }
}
