/*
 * Captures List<UserMessage> as a Gson type for LoadNoticesCallback's list parsing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.UserMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class UserMessageListToken extends TypeToken<List<UserMessage>> {
}
