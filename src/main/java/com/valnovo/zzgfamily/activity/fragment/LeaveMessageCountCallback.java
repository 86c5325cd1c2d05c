/*
 * Shows the total message count from a successful response in the fragment's countText, and shows
 * "0" when the response has no "total" field. A failed request leaves the text as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class LeaveMessageCountCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LeaveMessageFragment messageFragment;
    LeaveMessageCountCallback(LeaveMessageFragment messageFragment){
        this.messageFragment=messageFragment;
    }

    @Override
    public final void callback(boolean success, String result,
                                 HttpJsonAsyncOptions param) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            String total = jsonObject.getString("total");
            if (total != null) {
                // LeaveMessageSubmitCallback later parses this text as an integer and adds one
                // after each posted message.
                this.messageFragment.countText.setText(total);
            } else {
                this.messageFragment.countText.setText("0");
            }
        }
    }
}
