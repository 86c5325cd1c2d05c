/*
 * Handles the attachment-requirement response. On success it reads the fromAffixDemand object,
 * limits the activity's attachment list to its maximum count and shows its requirement text in the
 * remark field. A failed request, or a reply without that object, leaves the screen unchanged.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.FromAffixDemand;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ReApplyJobAffixDemandCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InReApplyJobActivity activity;

    ReApplyJobAffixDemandCallback(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String responseText, HttpJsonAsyncOptions options) {
        if (success){
            JSONObject json = JSONObject.parseObject(responseText);
            // Dates inside the object are parsed with this local, zone-less pattern.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject demandJson  = json.getJSONObject("fromAffixDemand");
            if (demandJson != null){
                FromAffixDemand demand = gson.fromJson(demandJson.toJSONString(), FromAffixDemand.class);
                // Missing requirement text is replaced by a no-data placeholder, and a missing
                // maximum count becomes 0.
                String demandStr = demand.getAffixDemand() != null ? demand.getAffixDemand().toString() : "暂无数据";
                int maxCount = demand.getMaxAffixAmount() != null ? demand.getMaxAffixAmount().intValue() : 0;
                ((AttachmentAdapter) activity.mReiUploadImage.getAdapter()).setMaxCount(maxCount);
                activity.mReiRemarkTxt.setText(demandStr);
            }
        }
    }
}
