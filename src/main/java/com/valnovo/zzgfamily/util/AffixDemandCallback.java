/*
 * Handles the asynchronous JSON reply that describes attachment requirements. On success it reads
 * the "fromAffixDemand" object with Gson, sets the attachment adapter's maximum count and fills a
 * description TextView. When the description type is "1" and the text contains "http" in any
 * letter case, the text is treated as a link: clicking it opens a dialog through
 * AffixDescribeClickListener, which reads the activity field kept here. A failed call, or a reply
 * without that object, leaves every view unchanged.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.FromAffixDemand;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AffixDemandCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private RecyclerView recyclerView;
    private boolean showLinkStyle;
    private TextView describeView;
    final Activity activity;

    AffixDemandCallback(RecyclerView recyclerView, boolean showLinkStyle, TextView describeView, Activity activity) {
        this.recyclerView = recyclerView;
        this.showLinkStyle = showLinkStyle;
        this.describeView = describeView;
        this.activity = activity;
    }

    @Override
    public final void callback(boolean isSuccess, String msg, HttpJsonAsyncOptions opt) {
        if (isSuccess) {
            JSONObject result = JSONObject.parseObject(msg);
            // Dates in the reply are read as year-month-day, a literal T, then hours, minutes and
            // seconds, with no zone.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            FromAffixDemand demand;
            JSONObject jsonObject = result.getJSONObject("fromAffixDemand");
            // These defaults survive when a field is null: a placeholder message, type "0" (plain
            // text) and a maximum of 0.
            String describe = "暫無數據";
            String describeType = "0";
            int maxAffixAmount = 0;
            if(jsonObject != null) {
                demand = gson.fromJson(jsonObject.toJSONString(), FromAffixDemand.class);
                if(demand.getAffixDemand() != null) describe = demand.getAffixDemand().toString();
                if(demand.getDescribeType() != null) describeType = demand.getDescribeType().toString();
                if(demand.getMaxAffixAmount() != null) maxAffixAmount = demand.getMaxAffixAmount().intValue();
                // This also runs when the reply has no maximum, so the adapter's limit becomes 0.
                // The cast throws unless the adapter is an AttachmentAdapter.
                if (recyclerView != null) ((AttachmentAdapter)recyclerView.getAdapter()).setMaxCount(maxAffixAmount);
                // The match ignores letter case: a type "1" text containing "HTTPS" matches once
                // lowercased. A type "0" text is always shown as plain text.
                if ("1".equals(describeType) && describe.toLowerCase().indexOf("http") >= 0) {
                    // Without link styling the view keeps its current text but still opens the
                    // dialog on click.
                    if (showLinkStyle) {
                        this.describeView.setText("查看附件要求詳情");
                        this.describeView.setTextColor(Color.BLUE);
                    }
                    this.describeView.setOnClickListener(new AffixDescribeClickListener(this, describe));
                } else {
                    this.describeView.setText(describe);
                }
            }
        }
    }
}
