/*
 * Handles the server's answer to a submitted reply. When the response holds a msg object that Gson
 * parses into an HtmlDocMessage, it closes the reply panel, raises the displayed total by one and
 * reloads the message list. A failed request leaves the draft and the panel as they were.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ReplySubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private PubNoticeDetailFragment fragment;

	ReplySubmitCallback(PubNoticeDetailFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions asyncOptions) {
		if (success) {
			JSONObject json = JSONObject.parseObject(result);
			// Dates in the message are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, which has no
			// time zone part.
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONObject msgobj = json.getJSONObject("msg");
			Object tmp = gson.fromJson(msgobj.toJSONString(), new MessageType().getType());
			HtmlDocMessage message = tmp != null ? (HtmlDocMessage) tmp : null;
			if (message != null) {
				fragment.replyEdit.setText("");
				fragment.replyBar.setVisibility(View.VISIBLE); 
				fragment.replyPanel.setVisibility(View.GONE);
				// The count in totalText is raised locally, so 12 becomes 13, rather than fetched
				// again; the text must hold an integer or parseInt throws.
				int newCount = Integer.parseInt(fragment.totalText.getText().toString().trim()) + 1;
				fragment.totalText.setText(String.valueOf(newCount));
				fragment.loadMessages();
				Toast.makeText(fragment.context, "", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	

	
}
