/*
 * Gson type token for List<UserMessage>, which MessageListCallback uses to deserialize the message
 * array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.UserMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class UserMessageListTypeToken extends
			TypeToken<List<UserMessage>> {
	
	UserMessageListTypeToken() {
	}
}
