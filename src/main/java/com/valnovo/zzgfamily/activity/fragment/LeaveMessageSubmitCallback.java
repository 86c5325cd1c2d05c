/*
 * Completes a message submission. When the server returns a "msg" object, it reloads the
 * fragment's messages, clears and hides the input bar, raises the shown count by one and shows a
 * success toast. A failed request or a null message changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class LeaveMessageSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LeaveMessageFragment messageFragment ;
    LeaveMessageSubmitCallback(LeaveMessageFragment messageFragment){
        this.messageFragment=messageFragment;
    }

    @Override
    public final void callback(boolean success, String result,
                                 HttpJsonAsyncOptions param) {

        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss").create();
            // getJSONObject("msg") is dereferenced directly, so a successful response without
            // "msg" throws here.
            HtmlDocMessage message = gson.fromJson(jsonObject
                    .getJSONObject("msg").toJSONString(),
                    new HtmlDocMessageToken().getType());
            if (message != null) {
                // Reloads the list from the server rather than inserting the returned message
                // locally.
                this.messageFragment.loadMessages(this.messageFragment.htmlId);
                this.messageFragment.messageEdit.setText("");
                this.messageFragment.contentLayout.setVisibility(View.VISIBLE);
                this.messageFragment.bottomLayout.setVisibility(View.GONE);
                // Counts locally instead of fetching the count again: "12" becomes 13. countText
                // must hold a plain integer, or parseInt throws.
                int count = Integer.parseInt(this.messageFragment.countText.getText()
                        .toString().trim()) + 1;
                this.messageFragment.countText.setText(String.valueOf(count));
                Toast.makeText(this.messageFragment.getActivity(), "留言成功！",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
