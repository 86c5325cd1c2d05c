/*
 * Handles the reply to an attachment-rule request. On success it reads the fromAffixDemand object
 * and sets how many attachments the upload list's AttachmentAdapter accepts. A failed request or a
 * reply with no such object leaves the adapter as it was.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.FromAffixDemand;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AffixDemandCallback implements HttpJsonOptionsCallback {
    private InnerRecruitDetailActivity activity;

    AffixDemandCallback(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // Gson reads dates in the payload as year-month-day, a literal T, then hours, minutes
            // and seconds.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject affixDemandJson = jsonObject.getJSONObject("fromAffixDemand");
            if (affixDemandJson != null) {
                FromAffixDemand affixDemand = gson.fromJson(affixDemandJson.toJSONString(), FromAffixDemand.class);
                if (affixDemand.getAffixDemand() != null) {
                    affixDemand.getAffixDemand().toString();
                }
                // A missing max amount becomes 0. A maxAffixAmount of 3 sets the adapter's limit
                // to 3.
                int maxCount = affixDemand.getMaxAffixAmount() != null ? affixDemand.getMaxAffixAmount().intValue(): 0;
                ((AttachmentAdapter) activity.mUploadImage.getAdapter()).setMaxCount(maxCount);
            }
        }
    }
}
