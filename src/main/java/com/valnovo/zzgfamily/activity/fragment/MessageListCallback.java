/*
 * Fills the notice list from a message list response. Gson deserializes the message array into
 * UserMessage objects, each becomes a Notice appended to the shared notices list, and the list
 * view is then given the adapter. It also records the task type of the first unread message in
 * readMessageType. A failed request or an empty or absent array changes nothing, and the options
 * menu is enabled only when messages exist.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.UserMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class MessageListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

		private NoticeDetailFragments fragments;

		MessageListCallback(NoticeDetailFragments fragments) {
			this.fragments = fragments;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {

			// Display format for createDate; a message without a date gets an empty string.
			SimpleDateFormat format = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss", Locale.CHINESE);

			if (success) {

				JSONObject jsonobject = JSON.parseObject(content);
				Gson gson = new GsonBuilder().setDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss").create();
				JSONArray userMessageJsons = jsonobject
						.getJSONArray("message");
				if (userMessageJsons != null && !userMessageJsons.isEmpty()) {
					fragments.userMessages = gson.fromJson(
							userMessageJsons.toJSONString(),
							new UserMessageListTypeToken().getType());
					fragments.setHasOptionsMenu(true);

					// flag and the empty-string check let readMessageType take only the first
					// unread (N) message's task type, and only if it was still empty before this
					// call.
					boolean flag = true;
					for (UserMessage userMessage : fragments.userMessages) {
						String createDateStr = "";
						if (userMessage.getCreateDate() != null) {
							createDateStr = format
									.format(userMessage.getCreateDate());
						}
						// 获取当前用户的第一条未阅读消息
						if (flag && "".equals(fragments.readMessageType)
								&& "N".equals(userMessage.getIsReaded())) {
							fragments.readMessageType = userMessage.getSuperTaskType();
							flag = false;
						}
						// Notices are appended rather than replaced, so entries already in the
						// list stay.
						fragments.notices.add(new Notice(userMessage.getUserMessageId(),
								userMessage.getIsReaded(), userMessage
										.getIsPubReaded(), createDateStr,
								userMessage.getMessageNoticeStartDateDesc(),
								userMessage.getMessageSubject(), true,
								userMessage.getFileInfoList(),userMessage.getIsHasDetail()));
					}
					fragments.listView.setAdapter(fragments.adapter);
				}
			}
		}
	}
